// Stand-in for Fabric Loader's launcher (starting the game with its mods): reads fabric.mod.json,
// calls the mod's entrypoints and prints what the mod registered; plain behaviour, not the real code.
package standin.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_5132;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_7923;

/** Options: --datagen DIR runs the fabric-datagen entrypoints into DIR; --modmenu builds each config screen. */
public class Launcher {
    private static boolean started;

    public static void main(String[] args) throws Exception {
        Path datagenDir = null;
        boolean modMenu = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--datagen" -> datagenDir = Path.of(args[++i]);
                case "--modmenu" -> modMenu = true;
                default -> throw new IllegalArgumentException("Unknown option " + args[i] + " (use --datagen DIR, --modmenu)");
            }
        }
        start();
        // The registration report that follows is this launcher's own output; Fabric Loader prints
        // no such listing.
        printRegistrations(MixinAgent.readModJsons().stream().map(mod -> mod.get("id").getAsString()).collect(Collectors.toSet()));
        if (datagenDir != null) {
            datagen(datagenDir);
            System.out.println("Data generated into " + datagenDir.toAbsolutePath());
        }
        if (modMenu) {
            for (ModMenuApi entrypoint : entrypoints("modmenu", ModMenuApi.class)) {
                // Passes null as the parent screen, where Mod Menu passes its own screen, so a
                // factory that uses its parent behaves differently here.
                System.out.println("Config screen of " + entrypoint.getClass().getName() + ": "
                        + entrypoint.getModConfigScreenFactory().create(null));
            }
        }
    }

    /** Calls every `main`, then every `client` entrypoint, once per run. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) {
            entrypoint.onInitialize();
        }
        // Client entrypoints always run after every main one, as on a client; Fabric Loader skips
        // them on a dedicated server.
        for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }
    }

    /** Runs the `fabric-datagen` entrypoints into the output folder. */
    public static void datagen(Path outputDir) throws Exception {
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            FabricDataGenerator generator = new FabricDataGenerator(outputDir);
            entrypoint.onInitializeDataGenerator(generator);
            generator.run();
        }
    }

    /** Instantiates the classes listed under the entrypoint key, in the order of the mod files. */
    public static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> result = new ArrayList<>();
        for (JsonObject mod : MixinAgent.readModJsons()) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all != null && all.has(key)) {
                for (JsonElement name : all.getAsJsonArray(key)) {
                    // Each entry must be a plain class name with a no-argument constructor; Fabric
                    // Loader also accepts object entries with an adapter, and Class::member
                    // references, which here throw from getAsString or fail in Class.forName.
                    result.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                }
            }
        }
        return result;
    }

    /** The registry's entries whose ids belong to one of the mods. */
    private static <T> Map<class_2960, T> own(class_2378<T> registry, Set<String> modIds) {
        Map<class_2960, T> result = new LinkedHashMap<>();
        registry.entries().forEach((id, value) -> {
            if (modIds.contains(id.getNamespace())) {
                result.put(id, value);
            }
        });
        return result;
    }

    private static void printRegistrations(Set<String> modIds) {
        System.out.println("Entity types:");
        own(class_7923.field_41177, modIds).forEach((id, type) -> {
            class_5132 attributes = FabricDefaultAttributeRegistry.get(type);
            System.out.println("  " + id + " " + type.getWidth() + " x " + type.getHeight() + ", " + type.getSpawnGroup()
                    + ", attributes " + (attributes == null ? "none" : attributes.values().entrySet().stream()
                    .map(entry -> entry.getKey().value() + "=" + entry.getValue()).toList()));
        });
        System.out.println("Items:");
        own(class_7923.field_41178, modIds).forEach((id, item) -> System.out.println("  " + id
                + (item instanceof class_1826 egg ? " (spawn egg of " + class_7923.field_41177.getId(egg.getEntityType()) + ")" : "")));
        System.out.println("Item groups:");
        own(class_7923.field_44687, modIds).forEach((id, group) -> System.out.println("  " + id + " title "
                + group.displayName().key() + ", icon " + group.icon().method_7909() + ", entries "
                + group.entries().stream().map(stack -> String.valueOf(stack.method_7909())).toList()));
        System.out.println("Sound events:");
        own(class_7923.field_41172, modIds).forEach((id, sound) -> System.out.println("  " + id));
        System.out.println("Screen handler types:");
        own(class_7923.field_41187, modIds).forEach((id, type) -> System.out.println("  " + id + " (" + type.getClass().getSimpleName() + ")"));
        System.out.println("Model layers:");
        for (class_5601 layer : EntityModelLayerRegistry.LAYERS.keySet()) {
            System.out.println("  " + layer);
        }
        System.out.println("Entity renderers:");
        EntityRendererRegistry.RENDERERS.forEach((type, factory) -> System.out.println("  " + class_7923.field_41177.getId(type)
                + " -> " + factory.create(new class_5617.class_5618()).getClass().getName()));
        System.out.println("Handled screens:");
        for (class_3917<?> type : class_3929.PROVIDERS.keySet()) {
            System.out.println("  " + class_7923.field_41187.getId(type));
        }
    }
}
