package net.minecraft.util;

/**
 * Stand-in of Minecraft's EnumChatFormatting (host).
 */
public enum EnumChatFormatting {
    RED('c'),
    GREEN('a');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00a7" + code;
    }
}
