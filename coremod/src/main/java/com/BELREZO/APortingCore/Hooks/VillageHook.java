/*
 * Creates func_180608_a on Village, turning the ChunkCoordinates center from func_75577_a into a
 * BlockPos.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.util.BlockPos;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.village.Village;

/**
 * func_180608_a returns a BlockPos object in newer versions
 */
public class VillageHook {

    @Hook(createMethod = true, targetMethod = "func_180608_a", returnCondition = ReturnCondition.ALWAYS)
    public static BlockPos getCenter(Village village) {
        ChunkCoordinates center = village.func_75577_a();
		// The three int fields are copied into a new BlockPos, so later changes to the returned
		// coordinates object do not reach it.
		return new BlockPos(center.field_71574_a, center.field_71572_b, center.field_71573_c);
    }

}
