package net.minecraft.item;

import net.minecraft.util.RegistryNamespaced;

/**
 * Stand-in of Minecraft's Item (host).
 */
public class Item {
    public static final RegistryNamespaced<String, Item> field_150901_e = new RegistryNamespaced<String, Item>();
    public String registryName;
}
