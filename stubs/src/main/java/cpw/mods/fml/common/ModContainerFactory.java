package cpw.mods.fml.common;

import cpw.mods.fml.common.discovery.ModCandidate;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import org.objectweb.asm.Type;

/**
 * Stand-in of FML's ModContainerFactory (host): builds a mod's container by the type of its class's mod annotation.
 */
public class ModContainerFactory {
    private static final ModContainerFactory INSTANCE = new ModContainerFactory();
    private final Map<Type, Constructor<? extends ModContainer>> modTypes = new HashMap<Type, Constructor<? extends ModContainer>>();

    private ModContainerFactory() {
        registerContainerType(Type.getType(Mod.class), FMLModContainer.class);
    }

    public static ModContainerFactory instance() {
        return INSTANCE;
    }

    public void registerContainerType(Type type, Class<? extends ModContainer> container) {
        try {
            modTypes.put(type, container.getConstructor(String.class, ModCandidate.class, Map.class));
        } catch (Exception e) {
            throw new RuntimeException("Invalid mod container type " + container, e);
        }
    }

    /**
     * The container for a class with this annotation, or null when no container serves it.
     */
    public ModContainer build(String className, Type annotation, Map<String, Object> values, ModCandidate candidate) {
        Constructor<? extends ModContainer> constructor = modTypes.get(annotation);
        if (constructor == null) {
            return null;
        }
        try {
            return constructor.newInstance(className, candidate, values);
        } catch (Exception e) {
            throw new LoaderException(e);
        }
    }
}
