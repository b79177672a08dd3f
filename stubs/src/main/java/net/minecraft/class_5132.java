// Stand-in for Minecraft's DefaultAttributeContainer: an entity type's base attribute values; not the game's code.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) { this.values = values; }

    public Map<class_6880<class_1320>, Double> values() { return Collections.unmodifiableMap(values); }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            values.put(attribute, baseValue);
            return this;
        }

        /**
         * Copies, so the builder stays usable; the game's builder refuses additions after build.
         */
        public class_5132 build() { return new class_5132(new LinkedHashMap<>(values)); }
    }
}
