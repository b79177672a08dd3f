// Stand-in for Minecraft's EntityRendererFactory (client/render/entity/EntityRendererFactory): plain
// behaviour so the mod runs on this host; not the real code.
package net.minecraft;

import java.util.Objects;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    class class_5618 {
        public class_5618() {
        }

        /** Bakes the model part tree of a layer registered in EntityModelLayerRegistry. */
        public class_630 method_32167(class_5601 layer) {
            return Objects.requireNonNull(EntityModelLayerRegistry.LAYERS.get(layer), "no model layer " + layer)
                    .createModelData().createModel();
        }
    }
}
