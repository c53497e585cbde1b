package net.minecraft.launchwrapper;

/**
 * Stand-in of LaunchWrapper's IClassTransformer (host): rewrites a class's bytes as it loads.
 */
public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
