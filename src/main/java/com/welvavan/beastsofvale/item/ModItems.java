/*
 * Creates the mod's two spawn-egg items under beastsofvale identifiers, each built by a factory
 * from fresh default settings and tied to an entity type from ModEntities. The work happens in the
 * static initialisers, so registerModItems, which only logs, just has to be called once to load
 * the class.
 */
package com.welvavan.beastsofvale.item;

import com.welvavan.beastsofvale.BeastsofvaleMod;
import com.welvavan.beastsofvale.entity.ModEntities;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModItems {
    /**
     * Wraps the path in a registry key in the beastsofvale namespace and hands that key, the
     * factory and the settings to class_1802.method_51348, returning the item it yields.
     */
    private static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> registryKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655("beastsofvale", path)
        );
        return class_1802.method_51348(registryKey, factory, settings);
    }

    public static final class_1792 CHOCOBO_SPAWN_EGG = register(
            "chocobo_spawn_egg",
            settings -> new class_1826(ModEntities.CHOCOBO, settings),
            new class_1792.class_1793()
    );


    public static final class_1792 GIANT_FROG_SPAWN_EGG = register(
            "giant_frog_spawn_egg",
            settings -> new class_1826(ModEntities.GIANT_FROG, settings),
            new class_1792.class_1793()
    );

    public static void registerModItems() {
        BeastsofvaleMod.LOGGER.info("Registering Mod Items for beastsofvale");
    }
}
