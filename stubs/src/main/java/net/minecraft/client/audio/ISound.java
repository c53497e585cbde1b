package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in of Minecraft's ISound (host).
 */
public interface ISound {
    ResourceLocation func_147650_b();
}
