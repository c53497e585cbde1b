package cpw.mods.fml.common;

import cpw.mods.fml.common.discovery.ModCandidate;
import cpw.mods.fml.common.event.FMLEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in of FML's container of a @Mod class (host): constructs the mod, fills its @Mod.Instance and @Mod.Metadata fields and hands each FML event to its @Mod.EventHandler methods that take it.
 */
public class FMLModContainer implements ModContainer {
    private final String className;
    private final ModMetadata metadata = new ModMetadata();
    private final List<Method> eventMethods = new ArrayList<Method>();
    private Object modInstance;

    /**
     * The candidate argument is ignored in this stub, unlike FML, which takes the mod's source
     * from it.
     */
    public FMLModContainer(String className, ModCandidate container, Map<String, Object> modDescriptor) {
        this.className = className;
        metadata.modId = (String) modDescriptor.get("modid");
        metadata.name = (String) modDescriptor.get("name");
        metadata.version = (String) modDescriptor.get("version");
    }

    public String getModId() {
        return metadata.modId;
    }

    public Object getMod() {
        return modInstance;
    }

    public void constructMod() {
        try {
            Class<?> clazz = Class.forName(className, true, getClass().getClassLoader());
            modInstance = clazz.newInstance();
            for (Field field : clazz.getDeclaredFields()) {
                Object value = field.isAnnotationPresent(Mod.Instance.class) ? modInstance
                        : field.isAnnotationPresent(Mod.Metadata.class) ? metadata : null;
                if (value != null) {
                    field.setAccessible(true);
                    field.set(modInstance, value);
                }
            }
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    eventMethods.add(method);
                }
            }
        } catch (Exception e) {
            throw new LoaderException(e);
        }
    }

    public void handleModStateEvent(FMLEvent event) {
        for (Method method : eventMethods) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(modInstance, event);
                } catch (Exception e) {
                    throw new LoaderException(e);
                }
            }
        }
    }
}
