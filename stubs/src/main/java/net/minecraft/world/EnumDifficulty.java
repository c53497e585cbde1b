package net.minecraft.world;

/**
 * Stand-in of Minecraft's EnumDifficulty (host).
 */
public enum EnumDifficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD
}
