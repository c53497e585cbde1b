/*
 * Adds methods to WorldProvider through hooks. Two getSpawnPoint variants convert the provider's
 * ChunkCoordinates spawn into a BlockPos, one for net.minecraft.util.BlockPos and one for
 * net.minecraft.util.math.BlockPos. A third, func_177502_q, returns field_76574_g.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.util.BlockPos;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProvider;

public class WorldProviderHook {
   @Hook(
      targetMethod = "getSpawnPoint",
      createMethod = true,
      returnCondition = ReturnCondition.ALWAYS
   )
   public static BlockPos getSpawnPoint0(WorldProvider worldProvider) {
      // This calls the provider's existing getSpawnPoint, which returns ChunkCoordinates. The new
      // method shares that name and differs only in return type, which a JVM method descriptor can
      // tell apart.
      ChunkCoordinates coords = worldProvider.getSpawnPoint();
      return new BlockPos(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);
   }

   @Hook(
      targetMethod = "getSpawnPoint",
      createMethod = true,
      returnCondition = ReturnCondition.ALWAYS
   )
   public static net.minecraft.util.math.BlockPos getSpawnPoint1(WorldProvider worldProvider) {
      ChunkCoordinates coords = worldProvider.getSpawnPoint();
      // Same conversion as above, returning the other BlockPos class, so the same name gets a
      // third descriptor.
      return new net.minecraft.util.math.BlockPos(coords.field_71574_a, coords.field_71572_b, coords.field_71573_c);
   }

   @Hook(
      targetMethod = "func_177502_q",
      createMethod = true,
      returnCondition = ReturnCondition.ALWAYS
   )
   public static int getDimensionId(WorldProvider worldProvider) {
      // The value comes straight from field_76574_g, with no conversion.
      return worldProvider.field_76574_g;
   }
}
