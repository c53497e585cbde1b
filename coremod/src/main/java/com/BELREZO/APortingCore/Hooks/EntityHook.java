/*
 * Adds Entity methods for chat forwarding, eye and body position, look direction, block position,
 * bounding box and a ray trace. The position and look hooks share one pattern: at a partial tick
 * of exactly 1.0 they use field_70165_t, field_70163_u and field_70161_v as they stand, and
 * otherwise they interpolate linearly from field_70169_q, field_70167_r and field_70166_s toward
 * them. rayTrace ties these together, starting at the interpolated eye point and extending along
 * getLook by the reach distance.
 */
package com.BELREZO.APortingCore.Hooks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.util.math.Vec3d;

public class EntityHook {

    /**
     * Forwards the message to func_145747_a only when the entity is also an ICommandSender; any
     * other entity drops it.
     */
    @Hook(targetMethod = "func_145747_a", createMethod = true)
    public static void addChatMessage(Entity thiz, IChatComponent message) {
        if (thiz instanceof ICommandSender)
            ((ICommandSender)thiz).func_145747_a(message);
    }

    /**
     * Does the same forwarding as addChatMessage, created under the name addChatMessage instead.
     */
    @Hook(targetMethod = "addChatMessage", createMethod = true)
    public static void addChatMessage0(Entity thiz, IChatComponent message) {
        if (thiz instanceof ICommandSender)
            ((ICommandSender)thiz).func_145747_a(message);
    }

    /**
     * The eye point is the position plus func_70047_e on y. With field_70169_q at 10,
     * field_70165_t at 12 and a partial tick of 0.25, x comes out as 10 + 2 × 0.25 = 10.5.
     */
    @Hook(targetMethod = "func_174824_e", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static Vec3 getPositionEyes(Entity thiz, float p_174824_1_) {
        Vec3 vec3 = null;
        if (p_174824_1_ == 1.0F) {
            vec3 = Vec3.func_72443_a(thiz.field_70165_t, thiz.field_70163_u + thiz.func_70047_e(), thiz.field_70161_v);
        } else {
            double d0 = thiz.field_70169_q + (thiz.field_70165_t - thiz.field_70169_q) * p_174824_1_;
            double d1 = thiz.field_70167_r + (thiz.field_70163_u - thiz.field_70167_r) * p_174824_1_ + thiz.func_70047_e();
            double d2 = thiz.field_70166_s + (thiz.field_70161_v - thiz.field_70166_s) * p_174824_1_;
            vec3 = Vec3.func_72443_a(d0, d1, d2);
        }
        return vec3;
    }

    /**
     * Interpolates pitch from field_70127_C toward field_70125_A and yaw from field_70126_B toward
     * field_70177_z in the same way, then turns them into a direction with getVectorForRotation.
     */
    @Hook(targetMethod = "getLook", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static Vec3 getLook(Entity thiz, float partialTicks) {
        if (partialTicks == 1.0F) {
            return getVectorForRotation(thiz.field_70125_A, thiz.field_70177_z);
        } else {
            float f = thiz.field_70127_C + (thiz.field_70125_A - thiz.field_70127_C) * partialTicks;
            float f1 = thiz.field_70126_B + (thiz.field_70177_z - thiz.field_70126_B) * partialTicks;
            return getVectorForRotation(f, f1);
        }
    }

    @Hook(targetMethod = "func_174791_d", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static Vec3 getPositionVector(Entity thiz) {
        return Vec3.func_72443_a(thiz.field_70165_t, thiz.field_70163_u, thiz.field_70161_v);
    }

    /**
     * Pitch and yaw are taken in degrees; 0.017453292 is π/180 and turns them into radians, and
     * yaw is also offset by π before the x and z parts are formed.
     */
    protected static final Vec3 getVectorForRotation(float pitch, float yaw) {
        float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
        float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
        return Vec3.func_72443_a(f1 * f2, f3, f * f2);
    }

    /**
     * The BlockPos is built from the exact doubles, so rounding to whole blocks is left to that
     * constructor.
     */
    @Hook(targetMethod = "func_180425_c", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static BlockPos getPosition(Entity thiz) {
        return new BlockPos(thiz.field_70165_t, thiz.field_70163_u, thiz.field_70161_v);
    }

    @SideOnly(Side.CLIENT)
    @Hook(targetMethod = "func_174822_a", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static MovingObjectPosition rayTrace(Entity thiz, double blockReachDistance, float partialTicks)
    {
        Vec3d vec3d = null;
        // Uses the same start point as getPositionEyes, built as a Vec3d so that addVector can
        // extend it.
        if (partialTicks == 1.0F) {
            vec3d = new Vec3d(thiz.field_70165_t, thiz.field_70163_u + thiz.func_70047_e(), thiz.field_70161_v);
        } else {
            double d0 = thiz.field_70169_q + (thiz.field_70165_t - thiz.field_70169_q) * partialTicks;
            double d1 = thiz.field_70167_r + (thiz.field_70163_u - thiz.field_70167_r) * partialTicks + thiz.func_70047_e();
            double d2 = thiz.field_70166_s + (thiz.field_70161_v - thiz.field_70166_s) * partialTicks;
            vec3d = new Vec3d(d0, d1, d2);
        }

        // The look vector at partialTicks, as getLook gives it, is scaled by blockReachDistance. A
        // direction of (0,0,1) with reach 5 ends the ray 5 blocks further along z.
        Vec3 vec3 = getLook(thiz, partialTicks);
        Vec3d vec3d1 = new Vec3d(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c);
        Vec3d vec3d2 = vec3d.addVector(vec3d1.xCoord * blockReachDistance, vec3d1.yCoord * blockReachDistance, vec3d1.zCoord * blockReachDistance);
        // Start and end are turned back into Vec3 for func_72901_a on field_70170_p, called with
        // the flag true, and its result is returned as it is.
        return thiz.field_70170_p.func_72901_a(Vec3.func_72443_a(vec3d.xCoord, vec3d.yCoord, vec3d.zCoord), Vec3.func_72443_a(vec3d2.xCoord, vec3d2.yCoord, vec3d2.zCoord), true);
    }

    /**
     * Returns the stored field_70121_D object itself; no copy is made.
     */
    @Hook(targetMethod = "func_174813_aQ", createMethod = true, returnCondition = ReturnCondition.ALWAYS)
    public static AxisAlignedBB getEntityBoundingBox(Entity thiz) {
        return thiz.field_70121_D;
    }


}
