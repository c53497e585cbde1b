/*
 * Adds setComment to a config Property, assigning the given text to its public comment field.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;

import net.minecraftforge.common.config.Property;

public class PropertyHook {

    @Hook(createMethod = true)
    public static void setComment(Property property, String comment) {
        property.comment = comment;
    }
}
