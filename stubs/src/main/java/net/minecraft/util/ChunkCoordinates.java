package net.minecraft.util;

/**
 * Stand-in of Minecraft's ChunkCoordinates (host).
 */
public class ChunkCoordinates {
    /**
     * Without equals or hashCode, two coordinates with the same three fields are unequal, also as
     * map keys; Minecraft's ChunkCoordinates compares them by these fields.
     */
    public int field_71574_a;
    public int field_71572_b;
    public int field_71573_c;

    public ChunkCoordinates() {
    }

    public ChunkCoordinates(int x, int y, int z) {
        this.field_71574_a = x;
        this.field_71572_b = y;
        this.field_71573_c = z;
    }
}
