package net.minecraft.client.gui;

/**
 * Stand-in of Minecraft's ScaledResolution (host).
 */
public class ScaledResolution {
    /**
     * Unlike Minecraft's, computes nothing.
     */
    public int field_78333_a;
    public int field_78331_b;
    public double field_78332_c;
    public double field_78329_d;
    public int field_78330_e;
}
