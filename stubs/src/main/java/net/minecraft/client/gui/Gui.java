package net.minecraft.client.gui;

/**
 * Stand-in of Minecraft's Gui (host).
 */
public class Gui {
}
