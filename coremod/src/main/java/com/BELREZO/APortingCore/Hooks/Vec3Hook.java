/*
 * Adds rotation about the x and y axes and a cross product to Vec3; each reads the input's fields
 * and returns a new vector from Vec3.func_72443_a.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class Vec3Hook {

    @Hook(createMethod = true, targetMethod = "func_178789_a", returnCondition = ReturnCondition.ALWAYS)
    public static Vec3 rotatePitch(Vec3 vec, float pitch) {
        float f = MathHelper.func_76134_b(pitch);
        float f1 = MathHelper.func_76126_a(pitch);
        double d0 = vec.field_72450_a;
        // Pitch keeps x and mixes y with z: with f = 0 and f1 = 1, (x, y, z) becomes (x, z, -y).
        double d1 = vec.field_72448_b * f + vec.field_72449_c * f1;
        double d2 = vec.field_72449_c * f - vec.field_72448_b * f1;
        return Vec3.func_72443_a(d0, d1, d2);
    }

    @Hook(createMethod = true, targetMethod = "func_178785_b", returnCondition = ReturnCondition.ALWAYS)
    public static Vec3 rotateYaw(Vec3 vec, float yaw) {
        float f = MathHelper.func_76134_b(yaw);
        float f1 = MathHelper.func_76126_a(yaw);
        // Yaw keeps y and mixes x with z: with f = 0 and f1 = 1, (x, y, z) becomes (z, y, -x).
        double d0 = vec.field_72450_a * f + vec.field_72449_c * f1;
        double d1 = vec.field_72448_b;
        double d2 = vec.field_72449_c * f - vec.field_72450_a * f1;
        return Vec3.func_72443_a(d0, d1, d2);
    }

    @Hook(createMethod = true, targetMethod = "func_178788_d", returnCondition = ReturnCondition.ALWAYS)
    public static Vec3 crossProduct(Vec3 vec, Vec3 other) {
        // Right-hand order: (1,0,0) crossed with (0,1,0) gives (0·0−0·1, 0·0−1·0, 1·1−0·0) =
        // (0,0,1).
        return Vec3.func_72443_a(vec.field_72448_b * other.field_72449_c - vec.field_72449_c * other.field_72448_b, vec.field_72449_c * other.field_72450_a - vec.field_72450_a * other.field_72449_c, vec.field_72450_a * other.field_72448_b - vec.field_72448_b * other.field_72450_a);
    }
}
