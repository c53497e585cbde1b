package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in of LaunchWrapper's class loader (host): defines the classes of its class path itself and
 * runs every registered transformer, in order, over each class it defines. Names under a class
 * loader exclusion come from the parent loader; names under a transformer exclusion are defined
 * unchanged.
 */
public class LaunchClassLoader extends URLClassLoader {
    private final ClassLoader parent = getClass().getClassLoader();
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
    private final List<String> classLoaderExceptions = new ArrayList<String>();
    private final List<String> transformerExceptions = new ArrayList<String>();
    private final Map<String, Class<?>> cachedClasses = new ConcurrentHashMap<String, Class<?>>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, null);
        addClassLoaderExclusion("java.");
        addClassLoaderExclusion("sun.");
        addClassLoaderExclusion("jdk.");
        addClassLoaderExclusion("org.lwjgl.");
        addClassLoaderExclusion("net.minecraft.launchwrapper.");
        addClassLoaderExclusion("cpw.mods.fml.relauncher.");
        addTransformerExclusion("javax.");
        addTransformerExclusion("org.objectweb.asm.");
        addTransformerExclusion("com.google.common.");
    }

    /**
     * Loads the transformer through this loader; its package's classes are defined unchanged, so
     * the transformer never runs over its own code.
     */
    public void registerTransformer(String transformerClassName) {
        try {
            addTransformerExclusion(transformerClassName.substring(0, transformerClassName.lastIndexOf('.') + 1));
            transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
        } catch (Exception e) {
            throw new RuntimeException("Cannot register transformer " + transformerClassName, e);
        }
    }

    public List<IClassTransformer> getTransformers() {
        return transformers;
    }

    public void addClassLoaderExclusion(String toExclude) {
        classLoaderExceptions.add(toExclude);
    }

    public void addTransformerExclusion(String toExclude) {
        transformerExceptions.add(toExclude);
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        for (String exception : classLoaderExceptions) {
            if (name.startsWith(exception)) {
                return parent.loadClass(name);
            }
        }
        Class<?> cached = cachedClasses.get(name);
        if (cached != null) {
            return cached;
        }
        byte[] bytes = getClassBytes(name);
        boolean excluded = false;
        for (String exception : transformerExceptions) {
            excluded |= name.startsWith(exception);
        }
        if (!excluded) {
            for (IClassTransformer transformer : transformers) {
                bytes = transformer.transform(name, name, bytes);
            }
        }
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        Class<?> clazz = defineClass(name, bytes, 0, bytes.length);
        cachedClasses.put(name, clazz);
        return clazz;
    }

    /**
     * The untransformed bytes of a class on the class path, or null.
     */
    public byte[] getClassBytes(String name) {
        InputStream stream = getResourceAsStream(name.replace('.', '/') + ".class");
        if (stream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            stream.close();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
