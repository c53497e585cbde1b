package net.minecraft.world;

import java.util.TreeMap;

/**
 * Stand-in of Minecraft's GameRules (host).
 */
public class GameRules {
    private final TreeMap<String, String> theGameRules = new TreeMap<String, String>();

    public void func_82769_a(String name, String value) {
        theGameRules.put(name, value);
    }

    public String func_82767_a(String name) {
        return theGameRules.get(name);
    }
}
