// Stand-in for Minecraft's Animation (client/render/entity/animation/Animation): plain behaviour so
// the mod runs on this host; not the real code.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_7184(float lengthInSeconds, boolean looping, Map<String, List<class_7179>> boneAnimations) {
    public static class class_7185 {
        private final float lengthInSeconds;
        private boolean looping;
        private final Map<String, List<class_7179>> bones = new LinkedHashMap<>();

        private class_7185(float lengthInSeconds) {
            this.lengthInSeconds = lengthInSeconds;
        }

        public static class_7185 method_41818(float lengthInSeconds) {
            return new class_7185(lengthInSeconds);
        }

        public class_7185 method_41817() {
            looping = true;
            return this;
        }

        public class_7185 method_41820(String partName, class_7179 transformation) {
            bones.computeIfAbsent(partName, name -> new ArrayList<>()).add(transformation);
            return this;
        }

        public class_7184 method_41821() {
            // Map.copyOf gives the Animation an unmodifiable map with no set key order, where
            // Minecraft's builder passes its own map.
            return new class_7184(lengthInSeconds, looping, Map.copyOf(bones));
        }
    }
}
