package cpw.mods.fml.common.discovery;

import java.io.File;

/**
 * Stand-in of FML's ModCandidate (host): the class path entry a mod was found in.
 */
public class ModCandidate {
    private final File modContainer;

    public ModCandidate(File modContainer) {
        this.modContainer = modContainer;
    }
}
