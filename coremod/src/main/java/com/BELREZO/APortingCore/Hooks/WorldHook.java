package com.BELREZO.APortingCore.Hooks;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.MapMaker;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import java.util.List;
import java.util.Map;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;

public class WorldHook {

	/**
	 * Returns a new list that is empty when nothing matches.
	 */
	@Hook(targetMethod = "func_175644_a", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static <T extends Entity> List<T> getEntities(World world, Class<? extends T> clazz, Predicate<? super T> filter) {
		List<T> list = Lists.newArrayList();

		for (Object o : world.field_72996_f) {
			//noinspection unchecked
			T t = (T) o;

			// isAssignableFrom on the runtime class lets subclasses match. The filter only sees
			// entities that passed the type check, so the erased cast cannot mislead it.
			if (clazz.isAssignableFrom(o.getClass()) && filter.apply(t)) {
				list.add(t);
			}
		}
		return list;
	}

	@Hook(targetMethod = "func_175694_M", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static BlockPos getSpawnPoint(World world) {
		// func_72861_E is called once for each coordinate, and each call reads the spawn point as
		// it stands at that moment.
		return new BlockPos(world.func_72861_E().field_71574_a, world.func_72861_E().field_71572_b, world.func_72861_E().field_71573_c);
	}

	@Hook(targetMethod = "func_175726_f", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static Chunk getChunkFromBlockCoords(World world, BlockPos pos) {
		// Only two of the position's coordinates are passed, so every height in a column maps to
		// the same chunk.
		return world.func_72938_d(pos.func_177958_n(), pos.func_177952_p());
	}

	@Hook(targetMethod = "func_175693_T", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static MapStorage getMapStorage(World world) {
		return world.field_72988_C;
	}

	@Hook(targetMethod = "getPerWorldStorage", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static MapStorage getPerWorldStorage(World world) {
		return world.perWorldStorage;
	}

	@Hook(targetMethod = "func_175659_aa", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static EnumDifficulty getDifficulty(World world) {
		return world.field_73013_u;
	}

	/**
	 * IEntitySelector wrappers for predicates passed to getEntitiesInAABBexcluding. Safe for the
	 * client and server threads; an entry goes once nothing else holds its wrapper.
	 */
	public static Map<Predicate, IEntitySelector> cache = new MapMaker().weakValues().makeMap();

	/**
	 * Predicates that already implement IEntitySelector, and a null one (no filter), are passed
	 * straight through. Any other predicate is wrapped once and, while that wrapper lives, reused
	 * for every predicate equal to it.
	 */
	@Hook(targetMethod = "func_175674_a", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static List getEntitiesInAABBexcluding(World world, Entity exception, AxisAlignedBB boundingBox, Predicate<Entity> predicate) {
		// Lookups go through the predicate's equals and hashCode, so a new predicate instance gets
		// its own wrapper.
		if (predicate != null && !(predicate instanceof IEntitySelector)) {
			IEntitySelector selector = cache.get(predicate);
			if (selector == null) {
				Predicate<Entity> pred = predicate;
				cache.put(predicate, selector = new IEntitySelector() {
					@Override
					public boolean func_82704_a(Entity e) {
						return pred.apply(e);
					}
				});
			}
			predicate = (Predicate) selector;
		}


		return world.func_94576_a(exception, boundingBox, (IEntitySelector) predicate);
	}

	@Hook(targetMethod = "func_175625_s", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
	public static TileEntity getTileEntity(World world, BlockPos pos) {
		// A null pos gives null instead of an exception.
		if (pos == null) {
			return null;
		}
		return world.func_147438_o(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	/**
	 * Replaces the start vector with a copy before the original method runs,
	 * so the caller's Vec3 is not modified by the ray trace.
	 */
	@Hook(targetMethod = "func_147447_a", arbitraryPreAsmText = {
			"ALOAD 1",
			"INVOKESTATIC com/BELREZO/APortingCore/Tools/Utils cloneVec3 (Lnet/minecraft/util/Vec3;)Lnet/minecraft/util/Vec3;",
			"ASTORE 1"
	})
	public static MovingObjectPosition rayTraceBlocks(World world, Vec3 vec1, Vec3 vec2, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastUncollidableBlock) {
		return null; // return value is not used
	}

}
