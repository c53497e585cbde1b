package net.minecraft.nbt;

/**
 * Stand-in of Minecraft's NBTTagEnd (host).
 */
public class NBTTagEnd extends NBTBase {
    public byte func_74732_a() {
        return 0;
    }
}
