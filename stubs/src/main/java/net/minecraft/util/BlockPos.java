package net.minecraft.util;

/**
 * Stand-in of Minecraft's BlockPos (host, 1.8's class).
 */
public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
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

    /**
     * These three return 0, not the coordinates, unlike Minecraft's.
     */
    public int func_177958_n() {
        return 0;
    }

    public int func_177956_o() {
        return 0;
    }

    public int func_177952_p() {
        return 0;
    }
}
