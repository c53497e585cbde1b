package cpw.mods.fml.common.event;

/**
 * Stand-in of FML's FMLEvent (host).
 */
public abstract class FMLEvent {
}
