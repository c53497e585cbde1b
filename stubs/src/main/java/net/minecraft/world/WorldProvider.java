package net.minecraft.world;

import net.minecraft.util.ChunkCoordinates;

/**
 * Stand-in of Minecraft's WorldProvider (host).
 */
public class WorldProvider {
    public World field_76579_a;
    public int field_76574_g;

    public ChunkCoordinates getSpawnPoint() {
        return field_76579_a.func_72861_E();
    }
}
