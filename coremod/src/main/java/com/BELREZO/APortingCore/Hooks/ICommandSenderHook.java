/*
 * Adds func_174793_f to ICommandSender. The created method returns null, so no sender reports an
 * entity unless it overrides the method.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;

public class ICommandSenderHook {
    @Hook(createMethod = true, targetMethod = "func_174793_f")
    public static Entity getCommandSenderEntity(ICommandSender thiz) {
        return null;
    }

}
