// Stand-in for Minecraft's RegistryNamespaced (the host program, served by no registry): only what this project calls.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
    private final Map<K, V> byKey = new HashMap<>();
    private final Map<V, Integer> ids = new IdentityHashMap<>();

    /**
     * Registers the value under an id and a key.
     */
    public void func_177775_a(int id, K key, V value) {
        byKey.put(key, value);
        ids.put(value, id);
    }

    /**
     * The value registered under the key, or null.
     */
    public V func_82594_a(K key) {
        return byKey.get(key);
    }

    /**
     * The id of the value, or -1 when it is not registered.
     */
    public int func_148757_b(V value) {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }
}
