package gloomyfolken.hooklib.minecraft;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;

/**
 * Replacement of HookLib's loading plugin (stubs/, own code). A coremod extends it and registers
 * its hook containers in registerHooks; PrimaryClassTransformer applies them.
 */
public abstract class HookLoader implements IFMLLoadingPlugin {
    private boolean registered;

    protected abstract void registerHooks();

    /**
     * Reads the container's hooks from its class file, without loading the class.
     */
    public static void registerHookContainer(String className) {
        try (InputStream stream = HookLoader.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (stream == null) {
                throw new IllegalArgumentException("No hook container " + className);
            }
            for (AsmHook hook : AsmHook.read(new ClassReader(stream))) {
                List<AsmHook> hooks = PrimaryClassTransformer.hooksByClass.get(hook.targetClass);
                if (hooks == null) {
                    PrimaryClassTransformer.hooksByClass.put(hook.targetClass, hooks = new ArrayList<>());
                }
                hooks.add(hook);
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String[] getASMTransformerClass() {
        return new String[]{PrimaryClassTransformer.class.getName()};
    }

    @Override
    public void injectData(Map<String, Object> data) {
        HookLibPlugin.obfuscated = Boolean.TRUE.equals(data.get("runtimeDeobfuscationEnabled"));
        if (!registered) {
            registered = true;
            registerHooks();
        }
    }
}
