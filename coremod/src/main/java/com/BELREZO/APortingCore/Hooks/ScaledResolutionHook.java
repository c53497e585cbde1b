/*
 * Replaces the body of the ScaledResolution constructor (the hook always returns after it) with
 * its own calculation. It copies the window size from Minecraft and raises an integer scale factor
 * as far as the GUI scale option allows while the scaled screen stays at least 320x240. It then
 * writes the fractional and rounded scaled sizes back into the same object. Every step reads and
 * writes fields of the passed ScaledResolution, so the order of assignments matters.
 */
package com.BELREZO.APortingCore.Hooks;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.MathHelper;

public class ScaledResolutionHook
{
    @Hook(returnCondition = ReturnCondition.ALWAYS, createMethod = true, targetMethod = "<init>", superClass = "java/lang/Object")
    public static void ScaledResolution$init(ScaledResolution scaledResolution, Minecraft mc)
    {
        scaledResolution.field_78333_a = mc.field_71443_c;
        scaledResolution.field_78331_b = mc.field_71440_d;
        scaledResolution.field_78330_e = 1;
        boolean flag = mc.func_152349_b();
        int i = mc.field_71474_y.field_74335_Z;

        // A zero setting becomes a cap of 1000, so in practice only the 320x240 checks stop the
        // loop.
        if (i == 0)
        {
            i = 1000;
        }

        // Integer division decides each step. For 1920x1080 with no cap, scales 2, 3 and 4 give
        // 960x540, 640x360 and 480x270, which all pass. Scale 5 gives 384x216, which fails on
        // height, so the scale ends at 4.
        while (scaledResolution.field_78330_e < i && scaledResolution.field_78333_a / (scaledResolution.field_78330_e + 1) >= 320 && scaledResolution.field_78331_b / (scaledResolution.field_78330_e + 1) >= 240)
        {
            ++scaledResolution.field_78330_e;
        }

        // When the func_152349_b flag is set, an odd scale above 1 drops by one: 3 becomes 2, 5
        // becomes 4, and 1 stays 1.
        if (flag && scaledResolution.field_78330_e % 2 != 0 && scaledResolution.field_78330_e != 1)
        {
            --scaledResolution.field_78330_e;
        }

        // The doubles must be computed from the unscaled width and height before the next two
        // lines overwrite those same fields.
        scaledResolution.field_78332_c = (double)scaledResolution.field_78333_a / (double)scaledResolution.field_78330_e;
        scaledResolution.field_78329_d = (double)scaledResolution.field_78331_b / (double)scaledResolution.field_78330_e;
        scaledResolution.field_78333_a = MathHelper.func_76143_f(scaledResolution.field_78332_c);
        scaledResolution.field_78331_b = MathHelper.func_76143_f(scaledResolution.field_78329_d);
    }
}
