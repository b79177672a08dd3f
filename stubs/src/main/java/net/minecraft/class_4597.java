// Stand-in for Minecraft's VertexConsumerProvider (client/render/VertexConsumerProvider): plain
// behaviour so the mod runs on this host; not the real code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Hands out one recording buffer per texture and keeps them, in first-use order. */
    class Recording implements class_4597 {
        public final Map<class_2960, class_4588> buffers = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return buffers.computeIfAbsent(layer.texture(), texture -> new class_4588());
        }
    }
}
