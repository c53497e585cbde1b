package cpw.mods.fml.relauncher;

/**
 * Stand-in of FML's Side (host).
 */
public enum Side {
    CLIENT,
    SERVER
}
