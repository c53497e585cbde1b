package cpw.mods.fml.common.event;

/**
 * Stand-in of FML's FMLPreInitializationEvent (host).
 */
public class FMLPreInitializationEvent extends FMLEvent {
}
