// Stand-in for Fabric API's FabricDataOutput: plain behaviour so the mod runs on this host; not the
// real code. It keeps the folder generated files go to.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public class FabricDataOutput {
    private final Path outputFolder;

    public FabricDataOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return this.outputFolder;
    }
}
