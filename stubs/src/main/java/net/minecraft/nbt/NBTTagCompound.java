package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of Minecraft's NBTTagCompound (host).
 */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tagMap = new HashMap<String, Object>();


    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tagMap.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
