package net.minecraft.world.storage;

/**
 * Stand-in of Minecraft's MapStorage (host).
 */
public class MapStorage {
}
