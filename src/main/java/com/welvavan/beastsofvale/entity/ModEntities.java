/*
 * Registers the two mod entity types in static field initializers, so registration happens when
 * the class first loads; registerModEntities only logs, and calling it forces that load. Each type
 * is built from its entity constructor and spawn group, given a size, and built with a registry
 * key made from the same identifier it is registered under.
 */
package com.welvavan.beastsofvale.entity;

import com.welvavan.beastsofvale.BeastsofvaleMod;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboEntity;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {
    /**
     * The identifier beastsofvale:chocobo appears twice, once as the registry id and once in the
     * key passed to method_5905, so both must change together. GIANT_FROG follows the same pattern
     * with giant_frog.
     */
    public static final class_1299<ChocoboEntity> CHOCOBO = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(BeastsofvaleMod.MOD_ID, "chocobo"),
            class_1299.class_1300.method_5903(ChocoboEntity::new, class_1311.field_6294)
                    .method_17687(2.1F, 2.2F) // チョコボの当たり判定サイズ
                    .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(BeastsofvaleMod.MOD_ID, "chocobo")))
    );
    public static final class_1299<GiantFrogEntity> GIANT_FROG = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(BeastsofvaleMod.MOD_ID, "giant_frog"),
            class_1299.class_1300.method_5903(GiantFrogEntity::new, class_1311.field_6294)
                    .method_17687(1.5F, 1.1F) // 巨大カエルの当たり判定サイズ
                    .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(BeastsofvaleMod.MOD_ID, "giant_frog")))
    );

    public static void registerModEntities() {
        BeastsofvaleMod.LOGGER.info("Registering Mod Entities for " + BeastsofvaleMod.MOD_ID);
    }
}
