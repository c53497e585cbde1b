/*
 * Both created methods return the hook's value as their result.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.util.BlockPos;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProvider;

/**
 * Adds WorldProvider#getDimensionId and a WorldProvider#getSpawnPoint that returns BlockPos
 * instead of ChunkCoordinates.
 */
public class WorldProviderHook {

	@Hook(targetMethod = "func_177502_q", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static int getDimensionId(WorldProvider provider) {
		return provider.field_76574_g;
	}

	@Hook(targetMethod = "getSpawnPoint", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static BlockPos getSpawnPoint(WorldProvider provider) {
		// This call binds to the existing method returning ChunkCoordinates, since Java overloads
		// cannot differ only by return type and the compiled descriptor names that one.
		ChunkCoordinates spawnPoint = provider.getSpawnPoint();
		return new BlockPos(spawnPoint.field_71574_a, spawnPoint.field_71572_b, spawnPoint.field_71573_c);
	}

}
