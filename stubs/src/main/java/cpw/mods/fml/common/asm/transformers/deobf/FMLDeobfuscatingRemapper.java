package cpw.mods.fml.common.asm.transformers.deobf;

/**
 * Stand-in of FML's name remapper (host). The stand-in's classes carry their deobfuscated (SRG) names already, so no name maps here.
 */
public class FMLDeobfuscatingRemapper {
    public static final FMLDeobfuscatingRemapper INSTANCE = new FMLDeobfuscatingRemapper();

    public String unmap(String typeName) {
        return typeName;
    }

    public String mapFieldName(String owner, String name, String desc) {
        return name;
    }
}
