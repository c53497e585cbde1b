package alexsocol.asjlib.asm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Replacement of ASJLib's field hook (stubs/, own code): the annotated field, as declared, is added
 * to the target class.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface HookField {
    String targetClassName();
}
