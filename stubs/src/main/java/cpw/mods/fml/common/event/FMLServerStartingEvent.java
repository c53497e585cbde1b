package cpw.mods.fml.common.event;

/**
 * Stand-in of FML's FMLServerStartingEvent (host).
 */
public class FMLServerStartingEvent extends FMLEvent {
}
