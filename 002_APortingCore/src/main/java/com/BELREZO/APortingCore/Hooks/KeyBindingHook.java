package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyBindingHook {
    /**
     * With no targetMethod, the hook method's own name, isKeyDown, is the target. Reads live
     * keyboard state for the key code from func_151463_i.
     */
    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static boolean isKeyDown(KeyBinding thiz) {
        return Keyboard.isKeyDown(thiz.func_151463_i());
    }

}
