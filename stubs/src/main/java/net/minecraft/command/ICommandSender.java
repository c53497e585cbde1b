package net.minecraft.command;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;

/**
 * Stand-in of Minecraft's ICommandSender (host).
 */
public interface ICommandSender {
    void func_145747_a(IChatComponent message);

    ChunkCoordinates func_82114_b();
}
