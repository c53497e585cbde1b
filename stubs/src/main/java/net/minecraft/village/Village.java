package net.minecraft.village;

import net.minecraft.util.ChunkCoordinates;

/**
 * Stand-in of Minecraft's Village (host).
 */
public class Village {
    private final ChunkCoordinates field_75582_d = new ChunkCoordinates(0, 0, 0);

    public ChunkCoordinates func_75577_a() {
        return field_75582_d;
    }
}
