package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemStackHook {
    @Hook(createMethod = true, isStatic = true, returnCondition = ReturnCondition.ALWAYS, targetMethod = "func_179545_c")
    public static boolean areItemsEqual(ItemStack thiz, ItemStack stackA, ItemStack stackB) {
        // The same reference always counts as equal, even when empty. Otherwise an empty stack on
        // either side gives false before func_77969_a runs.
        return stackA == stackB ? true : (isEmpty(stackA) || isEmpty(stackB) ? false : stackA.func_77969_a(stackB));
    }

    /**
     * A sentinel that isEmpty recognises by identity.
     */
    public static final ItemStack EMPTY = new ItemStack((Item)null);

    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS, targetMethod = "func_190926_b")
    public static boolean isEmpty(ItemStack thiz) {
        if (thiz == EMPTY) {
            return true;
        }
        if (thiz.func_77973_b() == null){
            return true;
        }
        // If no item is registered under "minecraft:air", the stack size and the damage range decide.
        Item item = (Item) Item.field_150901_e.func_82594_a("minecraft:air");
        if(item == null){
            // A stack size of zero or less, or damage below -32768 or above 65535, counts as empty.
            return thiz.field_77994_a <= 0 || thiz.func_77960_j() < -32768 || thiz.func_77960_j() > 65535;
        }

        if(thiz.func_77973_b() != item){
            // A stack size of zero or less counts as empty.
            if (thiz.field_77994_a <= 0) {
                return true;
            } else {
                return thiz.func_77960_j() < -32768 || thiz.func_77960_j() > 65535;
            }
        }else{
            return true;
        }
    }
}
