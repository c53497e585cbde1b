/*
 * Failures throw plain RuntimeExceptions, where FML throws UnableToFindFieldException or
 * UnableToAccessFieldException.
 */
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

/**
 * Stand-in of FML's ReflectionHelper (host): reads and writes a field found under the first of its names that the class declares.
 */
public class ReflectionHelper {
    public static Field findField(Class<?> clazz, String... fieldNames) {
        Exception failed = null;
        for (String fieldName : fieldNames) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (Exception e) {
                failed = e;
            }
        }
        throw new RuntimeException("Unable to find field " + fieldNames[0], failed);
    }

    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        try {
            return (T) findField(classToAccess, fieldNames).get(instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        try {
            findField(classToAccess, fieldNames).set(instance, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
