/*
 * Builds one creative item group in the beastsofvale namespace, titled by the
 * itemgroup.beastsofvale translation key, with an icon built from class_1802.field_8175 and the
 * two spawn eggs as entries. The group is created by the static field initialiser, and
 * registerItemGroups only logs, so calling it is what loads the class.
 */
package com.welvavan.beastsofvale.item;

import com.welvavan.beastsofvale.BeastsofvaleMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 BEASTS_OF_VALE_GROUP  = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("beastsofvale", "beastsofvale"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.beastsofvale"))
                    .method_47320(() -> new class_1799(class_1802.field_8175))
                    .method_47317((displayContext, entries) -> {
                        // Entries appear in this order, and reading these fields initialises
                        // ModItems first if that has not happened yet.
                        entries.method_45421(ModItems.CHOCOBO_SPAWN_EGG);
                        entries.method_45421(ModItems.GIANT_FROG_SPAWN_EGG);
                    })
                    .method_47324());

    public static void registerItemGroups() {
        BeastsofvaleMod.LOGGER.info("Registering Item Groups for beastsofvale");
    }
}
