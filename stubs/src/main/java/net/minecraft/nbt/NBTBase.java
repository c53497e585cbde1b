package net.minecraft.nbt;

/**
 * Stand-in of Minecraft's NBTBase (host).
 */
public abstract class NBTBase {
    public abstract byte func_74732_a();
}
