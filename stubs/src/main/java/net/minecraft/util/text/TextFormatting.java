package net.minecraft.util.text;

/**
 * Stand-in of newer Minecraft's TextFormatting (host), which mods compile against; DuplicateClassMerger points it at EnumChatFormatting.
 */
public enum TextFormatting {
    RED,
    GREEN
}
