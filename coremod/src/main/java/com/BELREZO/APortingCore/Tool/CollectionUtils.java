/*
 * Removes from a collection every element that equals the given item, calling equals on each
 * element.
 */
package com.BELREZO.APortingCore.Tool;

import java.util.Collection;

public class CollectionUtils
{
    public static void removeAll(Collection<?> col, Object item)
    {
        col.removeIf(o -> o.equals(item));
    }
}
