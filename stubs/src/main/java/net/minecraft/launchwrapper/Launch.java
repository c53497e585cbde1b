package net.minecraft.launchwrapper;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

/**
 * Stand-in of LaunchWrapper's Launch with FML's coremod loading (host). Builds the class loader
 * from the class path, registers ASJLib's field hook transformer (in a game, a coremod of its
 * own), loads each coremod named by an FMLCorePlugin manifest attribute as FML does, then has FML's
 * Loader run each mod class named on the command line.
 */
public class Launch {
    public static LaunchClassLoader classLoader;

    public static void main(String[] args) throws Exception {
        List<URL> urls = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        classLoader = new LaunchClassLoader(urls.toArray(new URL[0]));
        Thread.currentThread().setContextClassLoader(classLoader);
        classLoader.registerTransformer("alexsocol.asjlib.asm.ASJASM");

        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            InputStream stream = manifests.nextElement().openStream();
            String coreMod = new Manifest(stream).getMainAttributes().getValue("FMLCorePlugin");
            stream.close();
            if (coreMod != null) {
                loadCoreMod(coreMod);
            }
        }

        Class<?> loader = Class.forName("cpw.mods.fml.common.Loader", true, classLoader);
        loader.getMethod("loadMods", List.class).invoke(loader.getMethod("instance").invoke(null), Arrays.asList(args));
    }

    private static void loadCoreMod(String coreModClass) throws Exception {
        classLoader.addTransformerExclusion(coreModClass);
        IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(coreModClass, true, classLoader).newInstance();
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("runtimeDeobfuscationEnabled", true);
        plugin.injectData(data);
        String[] transformers = plugin.getASMTransformerClass();
        for (String transformer : transformers) {
            classLoader.registerTransformer(transformer);
        }
        System.out.println("Loaded coremod " + coreModClass + " with " + transformers.length + " transformers");
    }
}
