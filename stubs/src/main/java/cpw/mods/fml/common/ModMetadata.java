package cpw.mods.fml.common;

/**
 * Stand-in of FML's ModMetadata (host).
 */
public class ModMetadata {
    public String modId;
    public String name;
    public String version;
}
