package net.minecraft.nbt;

/**
 * Stand-in of Minecraft's NBTBase (host).
 */
public abstract class NBTBase {
}
