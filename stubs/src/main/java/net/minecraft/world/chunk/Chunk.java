package net.minecraft.world.chunk;

import net.minecraft.world.World;

/**
 * Stand-in of Minecraft's Chunk (host).
 */
public class Chunk {
    public final int field_76635_g;
    public final int field_76647_h;

    /**
     * Ignores the world argument, which Minecraft's Chunk keeps.
     */
    public Chunk(World world, int x, int z) {
        this.field_76635_g = x;
        this.field_76647_h = z;
    }
}
