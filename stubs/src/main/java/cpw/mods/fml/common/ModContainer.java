package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLEvent;

/**
 * Stand-in of FML's ModContainer (host), the members the stand-in's Loader uses.
 */
public interface ModContainer {
    String getModId();

    Object getMod();

    void constructMod();

    void handleModStateEvent(FMLEvent event);
}
