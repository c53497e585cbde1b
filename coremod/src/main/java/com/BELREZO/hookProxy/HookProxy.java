package com.BELREZO.hookProxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a typed view of its target class, which the view extends. HookProxyTransformer
 * makes every use of the view a use of the target: the view's static c(target) hands back its
 * argument itself, and the fields and methods used through the view are the target's own.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface HookProxy {
    /**
     * Dotted name of the target class.
     */
    String target();
}
