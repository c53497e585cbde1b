/*
 * Stores versions unparsed, unlike FML.
 */
package cpw.mods.fml.common.versioning;

/**
 * Stand-in of FML's DefaultArtifactVersion (host).
 */
public class DefaultArtifactVersion implements ArtifactVersion {
    private final String version;

    public DefaultArtifactVersion(String version) {
        this.version = version;
    }

    public String getVersionString() {
        return version;
    }
}
