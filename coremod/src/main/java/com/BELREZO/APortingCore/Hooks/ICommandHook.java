/*
 * Bridges tab completion between two ICommand signatures. The created position-taking
 * func_180525_a returns null unless a subclass overrides it. The hook on the three-argument method
 * always forwards to it, passing a BlockPos built from the sender's coordinates.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import java.util.List;
import java.util.Optional;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChunkCoordinates;

public class ICommandHook {
    @Hook(createMethod = true, targetMethod = "func_180525_a", returnCondition = ReturnCondition.ALWAYS)
    public static List<String> addTabCompletionOptions(ICommand thiz, ICommandSender sender, String[] args, BlockPos pos) {
        return null;
    }

    @Hook(returnCondition = ReturnCondition.ALWAYS)
    public static List<?> addTabCompletionOptions(ICommand thiz, ICommandSender sender, String[] args) {
        // When func_82114_b() returns null, a new default ChunkCoordinates supplies the position,
        // so the forwarded call always gets a non-null BlockPos.
        ChunkCoordinates pos = Optional.ofNullable(sender.func_82114_b()).orElse(new ChunkCoordinates());
        return thiz.func_180525_a(sender, args, new BlockPos(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c));
    }
}
