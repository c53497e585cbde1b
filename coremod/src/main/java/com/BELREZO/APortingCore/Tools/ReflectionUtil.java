/*
 * Looks up a declared field, by one name or by the first of several candidate names that exists,
 * and makes it accessible before returning it; only the class itself is searched, not its
 * superclasses.
 */
package com.BELREZO.APortingCore.Tools;

import java.lang.reflect.Field;

public class ReflectionUtil {

    public static Field getField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }

    public static Field getField(Class<?> clazz, String... fieldNames) throws NoSuchFieldException {
        for (String fieldName : fieldNames) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) { }
        }
        // Reached when no candidate matches, including when no names are passed at all.
        throw new NoSuchFieldException();
    }
}
