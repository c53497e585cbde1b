/*
 * Subclasses the cpw.mods.fml pre-initialization event in this package and passes construction to
 * the parent's no-argument constructor.
 */
package net.minecraftforge.fml.common.event;

/**
 * \@EventHandler
 * public void preinit(FMLPreInitializationEvent event)
 */
public class FMLPreInitializationEvent extends cpw.mods.fml.common.event.FMLPreInitializationEvent
{
    public FMLPreInitializationEvent()
    {
        super();
    }
}
