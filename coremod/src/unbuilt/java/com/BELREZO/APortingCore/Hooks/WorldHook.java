/*
 * Adds three methods to World through hooks. The first lists the objects in field_72996_f that
 * match a class and pass a Guava predicate. The second builds a BlockPos spawn point from the
 * coordinates returned by func_72861_E. The third fetches a chunk using only the X and Z of a
 * BlockPos.
 */
package com.BELREZO.APortingCore.Hooks;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class WorldHook
{
    @Hook(targetMethod = "func_175644_a", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static <T extends Entity> List<T> getEntities(World world,Class<? extends T> entityType, Predicate<? super T> filter)
    {
        List<T> list = Lists.<T>newArrayList();

        // The field is iterated as plain Objects, so the class test has to come before the
        // unchecked cast.
        for (Object t : world.field_72996_f)
        {
            // isAssignableFrom also accepts subclasses, so asking for a supertype returns subclass
            // instances too. Because the class test runs first, the filter only ever sees objects
            // of type T.
            if (((Class<?>)entityType).isAssignableFrom(t.getClass()) && filter.apply((T)t))
            {
                list.add((T)t);
            }
        }

        return list;
    }

    @Hook(targetMethod = "func_175694_M", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static BlockPos getSpawnPoint(World world)
    {
        // func_72861_E is called three times, once for each of the x, y and z fields.
        return new BlockPos(world.func_72861_E().field_71574_a, world.func_72861_E().field_71572_b, world.func_72861_E().field_71573_c);
    }
    @Hook(targetMethod = "func_175726_f", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static Chunk getChunkFromBlockCoords(World world, BlockPos pos)
    {
        // The Y coordinate is ignored because the chunk lookup takes only X and Z.
        return world.func_72938_d(pos.getX(), pos.getZ());
    }
}
