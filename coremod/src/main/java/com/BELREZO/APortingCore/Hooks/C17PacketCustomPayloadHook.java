/*
 * Builds a C17PacketCustomPayload from a channel name and a PacketBuffer, keeping a copy of the
 * written bytes and their length.
 */
package com.BELREZO.APortingCore.Hooks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import gloomyfolken.hooklib.asm.Hook;
import gloomyfolken.hooklib.asm.ReturnCondition;

import java.util.Arrays;

import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.client.C17PacketCustomPayload;

public class C17PacketCustomPayloadHook {

    @SideOnly(Side.CLIENT)
    @Hook(createMethod = true, targetMethod = "<init>", superClass = "net/minecraft/network/Packet", returnCondition = ReturnCondition.ALWAYS)
    public static void init(C17PacketCustomPayload thiz, String p_i45914_1_, PacketBuffer p_i45914_2_) {
        thiz.field_149562_a = p_i45914_1_;
        if (p_i45914_2_ != null)
        {
            // Copies only bytes below writerIndex, so 10 bytes written into a 256-byte array give
            // a 10-byte payload. A null buffer skips this step and leaves both the data and the
            // length unset.
            thiz.field_149561_c = Arrays.copyOf(p_i45914_2_.array(), p_i45914_2_.writerIndex());
            thiz.field_149560_b = thiz.field_149561_c.length;

            if (thiz.field_149560_b >= 32767)
            {
                throw new IllegalArgumentException("Payload may not be larger than 32k");
            }
        }
    }
}
