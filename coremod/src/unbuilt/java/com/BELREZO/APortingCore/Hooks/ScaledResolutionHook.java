package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

/**
 * Adds a ScaledResolution(Minecraft) constructor that delegates to the (Minecraft, int, int) one
 * with the game's display width and height.
 */
public class ScaledResolutionHook {

    /**
     * Pushes this, then mcIn and its two display fields, in the three-argument constructor's
     * order. The Java body stays empty because all the work happens in the pre-asm instructions.
     */
    @Hook(createMethod = true, targetMethod = "<init>", returnCondition = ReturnCondition.ALWAYS, arbitraryPreAsmText = {
            "ALOAD 0",
            "ALOAD 1",
            "ALOAD 1",
            "GETFIELD net/minecraft/client/Minecraft field_71443_c I",
            "ALOAD 1",
            "GETFIELD net/minecraft/client/Minecraft field_71440_d I",
            "INVOKESPECIAL net/minecraft/client/gui/ScaledResolution <init> (Lnet/minecraft/client/Minecraft;II)V"
    })
    public static void ScaledResolution$init(ScaledResolution resolution, Minecraft mcIn) {

    }
}
