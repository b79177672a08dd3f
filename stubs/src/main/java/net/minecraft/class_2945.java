// Stand-in for Minecraft's DataTracker: the values of an entity's registered keys; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

    public static <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) {
        // One counter for all classes, owner ignored; the game numbers keys per class hierarchy.
        return new class_2940<>(nextId++, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unregistered data key " + key);
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unregistered data key " + key);
        values.put(key, value);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            if (values.put(key, value) != null) throw new IllegalArgumentException("Duplicate data key " + key);
            return this;
        }

        public class_2945 build() { return new class_2945(values); }
    }
}
