package net.minecraft.nbt;

/**
 * Stand-in of Minecraft's NBTTagEnd (host).
 */
public class NBTTagEnd extends NBTBase {
}
