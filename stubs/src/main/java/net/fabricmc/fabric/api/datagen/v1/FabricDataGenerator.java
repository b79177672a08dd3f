// Stand-in for Fabric API's FabricDataGenerator: plain behaviour so the mod runs on this host; not
// the real code. Packs keep their provider factories; run() builds and runs each provider.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputDir) {
        this.output = new FabricDataOutput(outputDir);
    }

    public Pack createPack() {
        Pack pack = new Pack();
        this.packs.add(pack);
        return pack;
    }

    public void run() throws IOException {
        for (Pack pack : this.packs) {
            for (Pack.Factory<?> factory : pack.factories) {
                factory.create(this.output).run();
            }
        }
    }

    public class Pack {
        private final List<Factory<?>> factories = new ArrayList<>();

        public void addProvider(Factory<?> factory) {
            this.factories.add(factory);
        }

        /** Model providers are the only providers on this host. */
        public interface Factory<T extends FabricModelProvider> {
            T create(FabricDataOutput output);
        }
    }
}
