/*
 * Creates nine chocobo and giant frog sound values and stores them in static fields. Each value is
 * keyed by an id in the "beastsofvale" namespace. The fields stay null until registerSounds runs,
 * so it must be called once before any field is read.
 */
package com.welvavan.beastsofvale.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    /**
     * Null until registerSounds assigns it, like every field below.
     */
    public static class_3414 CHOCOBO_IDLE;
    public static class_3414 CHOCOBO_DAMAGE;
    public static class_3414 CHOCOBO_DEATH;
    public static class_3414 CHOCOBO_EAT;
    public static class_3414 CHOCOBO_ANGRY;

    public static class_3414 GIANT_FROG_IDLE;
    public static class_3414 GIANT_FROG_DAMAGE;
    public static class_3414 GIANT_FROG_DEATH;
    public static class_3414 GIANT_FROG_EAT;

    public static void registerSounds() {
        // The string passed here becomes the id path, so it fixes the name each sound is stored
        // under.
        CHOCOBO_IDLE = registerSoundEvent("chocobo_idle");
        CHOCOBO_DAMAGE = registerSoundEvent("chocobo_damage");
        CHOCOBO_DEATH = registerSoundEvent("chocobo_death");
        CHOCOBO_EAT = registerSoundEvent("chocobo_eat");
        CHOCOBO_ANGRY = registerSoundEvent("chocobo_angry");

        GIANT_FROG_IDLE = registerSoundEvent("giant_frog_idle");
        GIANT_FROG_DAMAGE = registerSoundEvent("giant_frog_damage");
        GIANT_FROG_DEATH = registerSoundEvent("giant_frog_death");
        GIANT_FROG_EAT = registerSoundEvent("giant_frog_eat");
    }

    private static class_3414 registerSoundEvent(String name) {
        // Pairs the fixed namespace with the given name, for example "beastsofvale" with
        // "chocobo_eat".
        class_2960 id = class_2960.method_60655("beastsofvale", name);
        // The same id both builds the value and serves as its key, and the field keeps whatever
        // method_10230 returns.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
