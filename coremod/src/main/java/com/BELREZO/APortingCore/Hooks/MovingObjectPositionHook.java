/*
 * Adds func_178782_a to MovingObjectPosition. Each call builds a new BlockPos from the three
 * integer coordinate fields, so two calls never return the same object.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;

public class MovingObjectPositionHook {
    @Hook(createMethod = true, targetMethod = "func_178782_a", returnCondition = ReturnCondition.ALWAYS)
    public static BlockPos getBlockPos(MovingObjectPosition thiz) {
        return new BlockPos(thiz.field_72311_b, thiz.field_72312_c, thiz.field_72309_d);
    }
}
