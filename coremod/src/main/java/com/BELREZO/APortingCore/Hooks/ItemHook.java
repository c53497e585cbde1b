/*
 * Adds a registryName string field to Item. The created setRegistryName stores any given string,
 * null included, overwriting the previous value, and returns the same item so calls can be
 * chained.
 */
package com.BELREZO.APortingCore.Hooks;

import alexsocol.asjlib.asm.HookField;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.item.Item;

public class ItemHook {
    @HookField(targetClassName = "net.minecraft.item.Item")
    public String registryName;

    @Hook(createMethod = true, targetMethod = "setRegistryName", returnCondition = ReturnCondition.ALWAYS)
    public static Item setRegistryName(Item thiz, String str) {
        thiz.registryName = str;
        return thiz;
    }
}
