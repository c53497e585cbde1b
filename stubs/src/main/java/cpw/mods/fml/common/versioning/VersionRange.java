package cpw.mods.fml.common.versioning;

/**
 * Stand-in of FML's VersionRange (host): a range of one version, "[1.7.10]" or "1.7.10".
 */
public class VersionRange {
    private final String version;

    private VersionRange(String version) {
        this.version = version;
    }

    public static VersionRange createFromVersionSpec(String spec) {
        return new VersionRange(spec.replace("[", "").replace("]", ""));
    }

    public boolean containsVersion(ArtifactVersion version) {
        return this.version.equals(version.getVersionString());
    }
}
