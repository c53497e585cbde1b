package net.minecraft.world;

/**
 * Newer Minecraft's GameRules.ValueType under its binary name, as a mod compiled against newer
 * Minecraft refers to it; the coremod points it at the fsigning copy.
 */
public enum GameRules$ValueType {
    ANY_VALUE,
    BOOLEAN_VALUE,
    NUMERICAL_VALUE
}
