package net.minecraft.util;

/**
 * Stand-in of Minecraft's EnumChatFormatting (host).
 */
public enum EnumChatFormatting {
    RED,
    GREEN
}
