// Stand-in for Minecraft's StatusEffects: the effect the mod applies; not the game's code.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5909 = new class_6880<>(new class_1291("minecraft:slowness"));
}
