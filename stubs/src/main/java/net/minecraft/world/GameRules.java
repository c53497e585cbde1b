package net.minecraft.world;

/**
 * Stand-in of Minecraft's GameRules (host).
 */
public class GameRules {
}
