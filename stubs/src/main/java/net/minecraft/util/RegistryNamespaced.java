package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of Minecraft's RegistryNamespaced (host): objects by name and by id.
 */
public class RegistryNamespaced<K, V> {
    private final Map<K, V> objects = new HashMap<K, V>();
    /**
     * A HashMap matches an equal but distinct object to the same id; Minecraft looks ids up by
     * identity, so there such an object gets -1.
     */
    private final Map<V, Integer> ids = new HashMap<V, Integer>();

    public void register(int id, K key, V value) {
        objects.put(key, value);
        ids.put(value, id);
    }

    public V func_82594_a(K key) {
        return objects.get(key);
    }

    public int func_148757_b(V value) {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }
}
