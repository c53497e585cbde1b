package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of Minecraft's NBTTagList (host).
 */
public class NBTTagList extends NBTBase {
    public List field_74747_a = new ArrayList();


    /**
     * Adds any tag, whatever its type; Minecraft's NBTTagList takes its type from the first tag
     * added and skips, with a warning, a later tag of another type.
     */
    public void func_74742_a(NBTBase tag) {
        field_74747_a.add(tag);
    }
}
