package net.minecraft.client.audio;

/**
 * Stand-in of Minecraft's ISound (host).
 */
public interface ISound {
}
