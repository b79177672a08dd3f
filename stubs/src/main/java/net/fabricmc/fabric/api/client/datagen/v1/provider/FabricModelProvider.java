// Stand-in for Fabric API's FabricModelProvider: plain behaviour so the mod runs on this host; not
// the real code. run() collects the models and writes them as JSON under the output folder.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4942;

/**
 * Unlike Fabric API's provider, which is a DataProvider whose run returns a future, this one
 * writes files synchronously, covers only item models and item definitions, and ignores whatever
 * the block state generator collects.
 */
public abstract class FabricModelProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /** Writes assets/<ns>/models/<model path>.json and assets/<ns>/items/<item path>.json. */
    public void run() throws IOException {
        this.generateBlockStateModels(new class_4910());
        class_4915 items = new class_4915();
        this.generateItemModels(items);
        Path assets = this.output.getOutputFolder().resolve("assets");
        for (Map.Entry<class_2960, class_4942> entry : items.models.entrySet()) {
            JsonObject json = new JsonObject();
            entry.getValue().parent.ifPresent(parent -> json.addProperty("parent", parent.toString()));
            write(assets.resolve(entry.getKey().getNamespace()).resolve("models/" + entry.getKey().getPath() + ".json"), json);
        }
        for (Map.Entry<class_2960, class_2960> entry : items.items.entrySet()) {
            JsonObject model = new JsonObject();
            model.addProperty("type", "minecraft:model");
            model.addProperty("model", entry.getValue().toString());
            JsonObject json = new JsonObject();
            json.add("model", model);
            write(assets.resolve(entry.getKey().getNamespace()).resolve("items/" + entry.getKey().getPath() + ".json"), json);
        }
    }

    private static void write(Path file, JsonObject json) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(json));
    }
}
