/*
 * Holds model layer keys for the chocobo and the giant frog, each named after its entity
 * identifier with the layer name main; the client initializer registers model data under them.
 */
package com.welvavan.beastsofvale.entity;

import com.welvavan.beastsofvale.BeastsofvaleMod;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModEntityModelLayers {
    public static final class_5601 CHOCOBO = new class_5601(
            class_2960.method_60655(BeastsofvaleMod.MOD_ID, "chocobo"), "main");

    public static final class_5601 GIANT_FROG = new class_5601(
            class_2960.method_60655(BeastsofvaleMod.MOD_ID, "giant_frog"), "main");
}
