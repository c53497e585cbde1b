package cpw.mods.fml.relauncher;

import java.util.Map;

/**
 * Stand-in of FML's coremod interface (host), the members this project uses.
 */
public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    void injectData(Map<String, Object> data);
}
