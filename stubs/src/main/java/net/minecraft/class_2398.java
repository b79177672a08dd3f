// Stand-in for Minecraft's ParticleTypes: the particles the mod shows; not the game's code.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11201 = new class_2400("heart");
    public static final class_2400 field_11211 = new class_2400("happy_villager");
    public static final class_2400 field_11251 = new class_2400("smoke");
    public static final class_2400 field_17741 = new class_2400("composter");
}
