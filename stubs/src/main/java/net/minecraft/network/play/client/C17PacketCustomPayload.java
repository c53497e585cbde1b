package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/**
 * Stand-in of Minecraft's C17PacketCustomPayload (host).
 */
public class C17PacketCustomPayload extends Packet {
    public String field_149562_a;
    public int field_149560_b;
    public byte[] field_149561_c;
}
