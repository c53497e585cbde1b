package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/**
 * Stand-in of Forge's MinecraftForge (host).
 */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
