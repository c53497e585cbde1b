package cpw.mods.fml.common.event;

/**
 * Stand-in of FML's FMLInitializationEvent (host).
 */
public class FMLInitializationEvent extends FMLEvent {
}
