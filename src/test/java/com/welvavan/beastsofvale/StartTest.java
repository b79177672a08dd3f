/*
 * Checks what start-up leaves in the registries, plus data generation and the config screen. The
 * static block calls Host.kinds() once when the class loads, before any test runs. The tests then
 * read game and Fabric registries, run Launcher.datagen into a temporary folder and drive the Mod
 * Menu config screen. The config test writes the real config file, so it sets dark mode back to
 * true and saves again in a finally block.
 */
package com.welvavan.beastsofvale;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.welvavan.beastsofvale.entity.ModEntities;
import com.welvavan.beastsofvale.item.ModItems;
import com.welvavan.beastsofvale.screen.ModScreenHandlers;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.api.BooleanListEntry;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1311;
import net.minecraft.class_1428;
import net.minecraft.class_1826;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.loader.Launcher;

class StartTest {
    static {
        Host.kinds();
    }

    /**
     * Every registry lookup below goes through this helper and the "beastsofvale" namespace.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("beastsofvale", path);
    }

    @Test
    void startRegistersEverythingTheHostReads() {
        assertSame(ModEntities.CHOCOBO, class_7923.field_41177.get(id("chocobo")));
        assertSame(ModEntities.GIANT_FROG, class_7923.field_41177.get(id("giant_frog")));
        // Expected sizes are 2.1 wide and 2.2 tall for the chocobo and 1.5 wide and 1.1 tall for
        // the giant frog; only the chocobo's spawn group is checked.
        assertEquals(List.of(2.1F, 2.2F, 1.5F, 1.1F), List.of(ModEntities.CHOCOBO.getWidth(), ModEntities.CHOCOBO.getHeight(),
                ModEntities.GIANT_FROG.getWidth(), ModEntities.GIANT_FROG.getHeight()));
        assertSame(class_1311.field_6294, ModEntities.CHOCOBO.getSpawnGroup());
        assertNotNull(FabricDefaultAttributeRegistry.get(ModEntities.CHOCOBO));
        assertNotNull(FabricDefaultAttributeRegistry.get(ModEntities.GIANT_FROG));
        // Each spawn egg registered under its id must point back at the matching entity type.
        assertSame(ModEntities.CHOCOBO, ((class_1826) class_7923.field_41178.get(id("chocobo_spawn_egg"))).getEntityType());
        assertSame(ModEntities.GIANT_FROG, ((class_1826) class_7923.field_41178.get(id("giant_frog_spawn_egg"))).getEntityType());

        // The item group must use the key itemgroup.beastsofvale, show class_1802.field_8175 as
        // its icon and list exactly the two spawn eggs, chocobo first.
        var group = class_7923.field_44687.get(id("beastsofvale"));
        assertEquals("itemgroup.beastsofvale", group.displayName().key());
        assertTrue(group.icon().method_31574(class_1802.field_8175));
        assertEquals(List.of(ModItems.CHOCOBO_SPAWN_EGG, ModItems.GIANT_FROG_SPAWN_EGG),
                group.entries().stream().map(stack -> stack.method_7909()).toList());

        assertInstanceOf(ExtendedScreenHandlerType.class, class_7923.field_41187.get(id("mount_screen_handler")));
        // Exact count of beastsofvale entries, so adding or removing one means updating the 9.
        assertEquals(9, class_7923.field_41172.entries().keySet().stream().filter(key -> key.getNamespace().equals("beastsofvale")).count());

        // The whole key set is compared in its iteration order, so a layer registered under any
        // other name also fails this check.
        assertEquals(List.of("beastsofvale:chocobo#main", "beastsofvale:giant_frog#main"),
                EntityModelLayerRegistry.LAYERS.keySet().stream().map(Object::toString).toList());
        assertTrue(EntityRendererRegistry.RENDERERS.keySet().containsAll(List.of(ModEntities.CHOCOBO, ModEntities.GIANT_FROG)));
        // The mount screen handler also needs a registered provider.
        assertTrue(class_3929.PROVIDERS.containsKey(ModScreenHandlers.MOUNT_SCREEN_HANDLER));
    }

    /**
     * Giving the item to a chicken from a stack of 2 must return class_1269.field_5812, leave 1
     * item in the player's hand and save 1 under TorchflowerFeedCount.
     */
    @Test
    void animalEntityCarriesTheMixin() {
        class_3218 world = new class_3218();
        class_3222 player = Host.player(world, class_1802.field_42695, 2);
        class_1428 chicken = class_1428.TYPE.method_5883(world, null);
        assertSame(net.minecraft.class_1269.field_5812, chicken.method_5992(player, class_1268.field_5808));
        assertEquals(1, Host.held(player).getCount());
        assertEquals(1, Host.save(chicken).method_10550("TorchflowerFeedCount"));
    }

    /**
     * Files.list must find exactly one file, so the giant frog egg gets no generated model and any
     * further item model breaks the test.
     */
    @Test
    void dataGenerationWritesTheChocoboEggModelOnly(@TempDir Path out) throws Exception {
        Launcher.datagen(out);
        Path models = out.resolve("assets/beastsofvale/models/item");
        assertEquals(List.of(models.resolve("chocobo_spawn_egg.json")), Files.list(models).toList());
        assertEquals("minecraft:item/template_spawn_egg", JsonParser.parseString(Files.readString(models.resolve("chocobo_spawn_egg.json")))
                .getAsJsonObject().get("parent").getAsString());
    }

    /**
     * The screen comes from the first modmenu entrypoint with a null parent. Before anything
     * changes, the test checks its title, category and toggle keys, the default of true, and that
     * the current value matches BeastsofvaleConfig.get().
     */
    @Test
    void configScreenSavesDarkModeToTheFileAndANewStartReadsIt() throws Exception {
        ModMenuApi modMenu = Launcher.entrypoints("modmenu", ModMenuApi.class).getFirst();
        ConfigScreen screen = (ConfigScreen) modMenu.getModConfigScreenFactory().create(null);
        assertEquals("config.beastsofvale.title", screen.field_22785.key());
        assertEquals("config.beastsofvale.category.general", screen.categories.getFirst().name.key());
        BooleanListEntry toggle = screen.categories.getFirst().entries.getFirst();
        assertEquals("config.beastsofvale.dark_mode", toggle.name.key());
        assertTrue(toggle.defaultValue);
        assertEquals(BeastsofvaleConfig.get().darkMode, toggle.getValue());

        try {
            // setValue only stores the value in the entry; screen.save() is what must carry false
            // into the config.
            toggle.setValue(false);
            screen.save();
            assertFalse(BeastsofvaleConfig.get().darkMode);
            // Clearing the private static field instance by reflection means the next get() cannot
            // hand back the object held in memory, so its false must come from the saved
            // beastsofvale.json. Renaming that field breaks this test.
            Field instance = BeastsofvaleConfig.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            assertTrue(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("beastsofvale.json")).contains("false"));
            assertFalse(BeastsofvaleConfig.get().darkMode);
            assertFalse(((ConfigScreen) modMenu.getModConfigScreenFactory().create(null)).categories.getFirst().entries.getFirst().getValue());
        } finally {
            // Set back to true and saved, because the change above was written to the shared
            // config directory and would otherwise persist.
            BeastsofvaleConfig.get().darkMode = true;
            BeastsofvaleConfig.get().save();
        }
    }
}
