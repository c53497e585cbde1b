package net.minecraft.network;

/**
 * Stand-in of Minecraft's Packet (host).
 */
public abstract class Packet {
}
