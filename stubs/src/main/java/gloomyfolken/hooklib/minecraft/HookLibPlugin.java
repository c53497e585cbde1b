package gloomyfolken.hooklib.minecraft;

/**
 * Replacement of HookLib's plugin (stubs/, own code): whether the game runs with obfuscated
 * names, as FML told the HookLoader.
 */
public class HookLibPlugin {
    static boolean obfuscated;

    public static boolean getObfuscated() {
        return obfuscated;
    }
}
