/*
 * Adds isKeyDown to KeyBinding. It always delegates to func_151470_d, so both names give the same
 * result.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.settings.KeyBinding;

public class KeyBindingHook {
    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static boolean isKeyDown(KeyBinding thiz) {
        return thiz.func_151470_d();
    }
}
