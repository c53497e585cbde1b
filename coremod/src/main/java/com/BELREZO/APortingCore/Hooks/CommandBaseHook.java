/*
 * Adds a CommandBase method func_175762_a that takes candidates as a Collection and delegates to
 * the String[] form func_71530_a.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import java.util.Collection;
import java.util.List;

import net.minecraft.command.CommandBase;

public class CommandBaseHook {

    @Hook (
            createMethod = true,
            targetMethod = "func_175762_a",
            isStatic = true,
            returnCondition = ReturnCondition.ALWAYS
    )
    public static List getListOfStringsMatchingLastWord(CommandBase thiz, String[] p_71530_0_, Collection<?> possibleCompletions)
    {
        // Every element must be a String, or toArray throws ArrayStoreException.
        return CommandBase.func_71530_a(p_71530_0_, possibleCompletions.toArray(new String[0]));
    }
}
