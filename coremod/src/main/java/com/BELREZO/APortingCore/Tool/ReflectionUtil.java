/*
 * Looks up a declared field on a class, either by one name, in which case it is made accessible,
 * or by trying several names in order.
 */
package com.BELREZO.APortingCore.Tool;

import java.lang.reflect.Field;

public class ReflectionUtil
{
    public static Field getField(Class<?> class_, String name) throws NoSuchFieldException
    {
        Field field = class_.getDeclaredField(name);
        // This lets callers read and write the field even when it is private.
        field.setAccessible(true);
        return field;
    }

    // Returns the first declared field matching one of the given names
    public static Field getField(Class<?> class_, String... names) throws NoSuchFieldException
    {
        for (String name : names)
        {
            try
            {
                // The first name that exists is returned, and this overload does not call
                // setAccessible on it.
                return class_.getDeclaredField(name);
            }
            catch (NoSuchFieldException ignored)
            {}
        }

        // Thrown without a message when no name matched, which includes an empty names array.
        throw new NoSuchFieldException();
    }
}
