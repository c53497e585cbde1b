package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class KeyBindingHook {
    /**
     * With no targetMethod, the hook method's own name, isKeyDown, is the target. Reads live
     * keyboard state for the key code from func_151463_i, or mouse state for a mouse button, whose
     * code is the button less 100.
     */
    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static boolean isKeyDown(KeyBinding thiz) {
        int keyCode = thiz.func_151463_i();
        return keyCode < 0 ? Mouse.isButtonDown(keyCode + 100) : Keyboard.isKeyDown(keyCode);
    }

}
