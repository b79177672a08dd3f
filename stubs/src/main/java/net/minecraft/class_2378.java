// Stand-in for Minecraft's Registry: keeps id -> value and value -> id; not the game's code.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration " + id);
        // A value given a second id just takes that id here; the game rejects a duplicate value.
        registry.ids.put(entry, id);
        return entry;
    }

    public T get(class_2960 id) { return byId.get(id); }
    public class_2960 getId(T value) { return ids.get(value); }
    public Map<class_2960, T> entries() { return Collections.unmodifiableMap(byId); }
}
