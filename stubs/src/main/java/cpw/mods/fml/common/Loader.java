package cpw.mods.fml.common;

import cpw.mods.fml.common.discovery.ModCandidate;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.launchwrapper.Launch;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

/**
 * Stand-in of FML's Loader (host): finds each named mod class's annotation in its class file, as FML's discovery does, builds its container and sends it the life cycle events.
 */
public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final List<ModContainer> mods = new ArrayList<ModContainer>();

    public static Loader instance() {
        return INSTANCE;
    }

    public List<ModContainer> getModList() {
        return mods;
    }

    /**
     * Takes the names of the mod classes to load, unlike FML's Loader, which finds mods by
     * scanning the class path and mod files.
     */
    public void loadMods(List<String> modClasses) {
        List<ModContainer> loaded = new ArrayList<ModContainer>();
        for (String className : modClasses) {
            byte[] bytes = Launch.classLoader.getClassBytes(className);
            if (bytes == null) {
                throw new LoaderException(new ClassNotFoundException(className));
            }
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
            for (AnnotationNode annotation : node.visibleAnnotations == null ? new ArrayList<AnnotationNode>() : node.visibleAnnotations) {
                Map<String, Object> values = new HashMap<String, Object>();
                for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
                    values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
                }
                ModContainer container = ModContainerFactory.instance().build(className, Type.getType(annotation.desc), values, new ModCandidate());
                if (container != null) {
                    container.constructMod();
                    loaded.add(container);
                    System.out.println("Mod " + container.getModId() + " (" + className + ") runs in " + container.getClass().getName());
                }
            }
        }
        mods.addAll(loaded);
        for (ModContainer mod : loaded) mod.handleModStateEvent(new FMLPreInitializationEvent());
        for (ModContainer mod : loaded) mod.handleModStateEvent(new FMLInitializationEvent());
        // All three events go out at once with no post-initialization event, unlike FML, which
        // also sends FMLPostInitializationEvent and sends server starting only when a server
        // starts.
        for (ModContainer mod : loaded) mod.handleModStateEvent(new FMLServerStartingEvent());
    }
}
