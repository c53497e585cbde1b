package net.minecraft.util.math;

/**
 * Stand-in of newer Minecraft's BlockPos (host), which mods compile against; DuplicateClassMerger points it at net.minecraft.util.BlockPos.
 */
public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
