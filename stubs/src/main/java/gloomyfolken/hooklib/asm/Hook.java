package gloomyfolken.hooklib.asm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Replacement of HookLib's hook annotation (stubs/, own code). The hook's first parameter is the
 * target class; the target method has the hook's other parameters.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Hook {
    /**
     * The target method's name; the hook method's own name when empty.
     */
    String targetMethod() default "";

    boolean createMethod() default false;

    ReturnCondition returnCondition() default ReturnCondition.NEVER;

    boolean injectOnExit() default false;

    boolean isStatic() default false;

    /**
     * For a created constructor: the owner of the constructor it calls first, or
     * owner.OPCODE.VAR...(desc) to load those locals and call that constructor.
     */
    String superClass() default "";

    /**
     * Access flags of a created method.
     */
    int access() default 1;

    String[] arbitraryPreAsmText() default {};

    String[] arbitraryPostAsmText() default {};
}
