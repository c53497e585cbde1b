package com.BELREZO.APortingCore;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * A player of the tests' worlds: keeps the chat messages it is sent.
 */
public class TestPlayer extends EntityPlayer {
    public final List<String> chat = new ArrayList<>();

    public TestPlayer(World world) {
        super(world);
    }

    public void func_145747_a(IChatComponent message) {
        chat.add(message.func_150260_c());
    }

    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(1, 2, 3);
    }
}
