package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.nbt.NBTTagList;

public class NBTTagListHook {

    /**
     * True when field_74747_a is empty. Throws NullPointerException if that list is null.
     */
    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS, targetMethod = "hasNoTags")
    public static boolean hasNoTags(NBTTagList thiz){
        return thiz.field_74747_a.isEmpty();
    }

}
