/*
 * Gives NBTTagList an emptiness check and an index lookup that read its backing list field
 * directly; each method is created on the class.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagEnd;
import net.minecraft.nbt.NBTTagList;

public class NBTTagListHook{
    @Hook(targetMethod = "func_82582_d", createMethod = true, returnCondition =  ReturnCondition.ALWAYS)
    public static boolean hasNoTags(NBTTagList thiz){
        return thiz.field_74747_a.isEmpty();
    }

    /**
     * The same check under the MCP name.
     */
    @Hook(targetMethod = "hasNoTags", createMethod = true, returnCondition =  ReturnCondition.ALWAYS)
    public static boolean hasNoTags0(NBTTagList thiz){
        return thiz.field_74747_a.isEmpty();
    }

    @Hook(targetMethod = "func_179238_g", createMethod = true, returnCondition =  ReturnCondition.ALWAYS)
    public static NBTBase get(NBTTagList thiz,int idx){
        // Indexes outside 0..size-1 yield a new NBTTagEnd instead of throwing: for three tags, idx
        // 2 returns the last tag, and idx 3 or -1 returns an NBTTagEnd.
        return idx >= 0 && idx < thiz.field_74747_a.size() ? (NBTBase) thiz.field_74747_a.get(idx) : new NBTTagEnd();
    }
}
