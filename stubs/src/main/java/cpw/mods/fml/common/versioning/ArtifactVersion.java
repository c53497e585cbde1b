package cpw.mods.fml.common.versioning;

/**
 * Stand-in of FML's ArtifactVersion (host).
 */
public interface ArtifactVersion {
    String getVersionString();
}
