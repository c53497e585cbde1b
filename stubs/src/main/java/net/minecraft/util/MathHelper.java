package net.minecraft.util;

/**
 * Stand-in of Minecraft's MathHelper (host).
 */
public class MathHelper {
    /**
     * Exact Math.sin and cos, unlike Minecraft's table lookup.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static int func_76143_f(double value) {
        return (int) Math.ceil(value);
    }

    public static int func_76125_a(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
