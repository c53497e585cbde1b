package net.minecraft.util;

/**
 * Stand-in of Minecraft's MovingObjectPosition (host).
 */
public class MovingObjectPosition {
    public int field_72311_b;
    public int field_72312_c;
    public int field_72309_d;
    public Vec3 field_72307_f;

    public MovingObjectPosition(int x, int y, int z, Vec3 hitVec) {
        this.field_72311_b = x;
        this.field_72312_c = y;
        this.field_72309_d = z;
        this.field_72307_f = hitVec;
    }
}
