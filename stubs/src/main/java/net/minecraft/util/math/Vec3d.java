package net.minecraft.util.math;

/**
 * Stand-in of newer Minecraft's Vec3d (host).
 */
public class Vec3d {
    public final double xCoord, yCoord, zCoord;

    /**
     * Keeps a negative zero as given, also in addVector's result; Minecraft's Vec3d constructor
     * turns -0.0 into 0.0 in each coordinate.
     */
    public Vec3d(double x, double y, double z) {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }

    public Vec3d addVector(double x, double y, double z) {
        return new Vec3d(xCoord + x, yCoord + y, zCoord + z);
    }
}
