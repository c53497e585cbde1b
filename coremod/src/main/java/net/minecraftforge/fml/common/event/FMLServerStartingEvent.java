/*
 * Extends the cpw.mods.fml server-starting event in this package without adding fields or
 * overriding anything.
 */
package net.minecraftforge.fml.common.event;

/**
 * \@EventHandler
 * public void serverStarting(FMLServerStartingEvent event)
 */
public class FMLServerStartingEvent extends cpw.mods.fml.common.event.FMLServerStartingEvent
{
    public FMLServerStartingEvent()
    {
        super();
    }
}
