package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/**
 * Stand-in of Minecraft's C01PacketChatMessage (host).
 */
public class C01PacketChatMessage extends Packet {
    public final String field_149440_a;

    public C01PacketChatMessage(String message) {
        // No 100-character cut, unlike Minecraft's.
        this.field_149440_a = message;
    }
}
