package com.BELREZO.KASMLib.util;

import java.util.HashMap;
import java.util.Map;

public class KASMUtil {
    private static final Map<String, Object> instances = new HashMap<>();

    /**
     * The instance of the class whose code calls this, made once per class with its no-argument
     * constructor. A worker calls it from its static initialiser.
     */
    public static synchronized Object inst() {
        String caller = Thread.currentThread().getStackTrace()[2].getClassName();
        Object instance = instances.get(caller);
        if (instance == null) {
            try {
                instance = Class.forName(caller, false, KASMUtil.class.getClassLoader()).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            instances.put(caller, instance);
        }
        return instance;
    }
}
