/*
 * Adds EntityPlayer methods: a spectator check that always answers false, an eye position, a bed
 * location as a BlockPos, and a command-sender entity that is the player itself. Proxy lets other
 * code call the created func_175149_v with static typing.
 */
package com.BELREZO.APortingCore.Hooks;

import com.BELREZO.hookProxy.HookProxy;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;

public class EntityPlayerHook {
    /**
     * Proxy gives code a typed view of the methods created on EntityPlayer.
     */
    @HookProxy(target = "net.minecraft.entity.player.EntityPlayer")
    public static abstract class Proxy extends EntityPlayer {
        /**
         * Exists only so that Proxy can extend EntityPlayer; it passes null as the superclass
         * argument.
         */
        private Proxy() {
            super(null);
        }

        public abstract boolean func_175149_v();

        /**
         * As written, the body throws UnsupportedOperationException whenever it runs.
         */
        public static Proxy c(EntityPlayer player) {
            throw new UnsupportedOperationException();
        }
    }

    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS, targetMethod = "func_175149_v")
    public static boolean isPlayerSpectator(EntityPlayer thiz){
        return false;
    }

    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS, targetMethod = "func_174824_e")
    public static Vec3 getPositionEyes(EntityPlayer thiz, float partialTicks){
        // Takes the vector from func_70666_h, raises its y by func_70047_e in place and returns
        // that same object.
        Vec3 vec = thiz.func_70666_h(partialTicks);
        vec.field_72448_b += thiz.func_70047_e();
        return vec;
    }

    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS, targetMethod = "func_180470_cg")
    public static BlockPos getBedLocation(EntityPlayer thiz){
        // A null coordinate from func_70997_bJ gives null rather than a BlockPos.
        ChunkCoordinates bedLocation = thiz.func_70997_bJ();
        if(bedLocation != null) return new BlockPos(bedLocation.field_71574_a, bedLocation.field_71572_b, bedLocation.field_71573_c);
        else return null;
    }

    @Hook(createMethod = true, returnCondition = ReturnCondition.ALWAYS, targetMethod = "func_174793_f")
    public static Entity getCommandSenderEntity(EntityPlayer thiz){
        return thiz;
    }


}
