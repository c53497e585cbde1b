/*
 * Adds func_82582_d to NBTBase and returns false for every tag, so no tag reports itself as having
 * no tags through this method.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.nbt.NBTBase;

public class NBTBaseHook {
    @Hook(createMethod = true, targetMethod = "func_82582_d", returnCondition = ReturnCondition.ALWAYS)
    public static boolean hasNoTags(NBTBase thiz) {
        return false;
    }
}
