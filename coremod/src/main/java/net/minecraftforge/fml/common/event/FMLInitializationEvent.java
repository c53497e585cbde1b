/*
 * Subclasses the cpw.mods.fml initialization event in this package, adding no fields and
 * overriding nothing.
 */
package net.minecraftforge.fml.common.event;

/**
 * \@EventHandler
 * public void init(FMLInitializationEvent event)
 */
public class FMLInitializationEvent extends cpw.mods.fml.common.event.FMLInitializationEvent
{
    public FMLInitializationEvent()
    {
        super();
    }
}
