package net.minecraft.command;

import java.util.List;
import net.minecraft.util.BlockPos;

/**
 * Stand-in of Minecraft's ICommand (host).
 */
public interface ICommand {
    List addTabCompletionOptions(ICommandSender sender, String[] args);

    List func_180525_a(ICommandSender sender, String[] args, BlockPos pos);
}
