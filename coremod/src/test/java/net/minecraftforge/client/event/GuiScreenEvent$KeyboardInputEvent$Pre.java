package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * Newer Forge's GuiScreenEvent.KeyboardInputEvent.Pre under its binary name, as a mod compiled
 * against newer Forge refers to it; the coremod points it at the fsigning copy.
 */
public class GuiScreenEvent$KeyboardInputEvent$Pre extends Event {
}
