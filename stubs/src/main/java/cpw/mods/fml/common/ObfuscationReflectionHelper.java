/*
 * Forwards field names unremapped, unlike FML.
 */
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.ReflectionHelper;

/**
 * Stand-in of FML's ObfuscationReflectionHelper (host).
 */
public class ObfuscationReflectionHelper {
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        ReflectionHelper.setPrivateValue(classToAccess, instance, value, fieldNames);
    }
}
