// Stand-in for Fabric API's DataGeneratorEntrypoint: plain behaviour so the mod runs on this host;
// not the real code.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
