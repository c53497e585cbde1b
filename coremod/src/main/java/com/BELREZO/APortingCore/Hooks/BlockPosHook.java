/*
 * Gives BlockPos methods named func_177958_n, func_177956_o and func_177952_p, created if absent,
 * whose bodies return getX, getY and getZ of the same position. With ReturnCondition.ALWAYS the
 * hook's value is always what the target returns.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.util.BlockPos;

public class BlockPosHook {
    @Hook(targetMethod = "func_177958_n", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static int getX(BlockPos thiz) {
        return thiz.getX();
    }

    @Hook(targetMethod = "func_177956_o", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static int getY(BlockPos thiz) {
        return thiz.getY();
    }

    @Hook(targetMethod = "func_177952_p", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static int getZ(BlockPos thiz) {
        return thiz.getZ();
    }
}
