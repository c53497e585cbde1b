/*
 * Keeps a static set of class names that is safe to use from several threads: mark adds a name,
 * adding it again has no effect, and isMarked reports whether the name was added.
 */
package com.BELREZO.APortingCore;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class APortingMarker {
    private static final Set<String> markedClassNames = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static void mark(final String className) {
        markedClassNames.add(className);
    }

    public static boolean isMarked(final String className) {
        return markedClassNames.contains(className);
    }
}
