package cpw.mods.fml.common.discovery;

/**
 * Stand-in of FML's ModCandidate (host), where a mod was found.
 */
public class ModCandidate {
}
