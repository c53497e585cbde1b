package net.minecraft.client.gui;

/**
 * Stand-in of Minecraft's FontRenderer (host).
 */
public class FontRenderer {
}
