package com.BELREZO.nullsafety;

import java.util.Collections;

public class Opt {
    /**
     * Lets a for-each loop run over a collection that may be null: null gives no elements.
     */
    public static <T> Iterable<T> it(Iterable<T> iterable) {
        return iterable == null ? Collections.<T>emptyList() : iterable;
    }
}
