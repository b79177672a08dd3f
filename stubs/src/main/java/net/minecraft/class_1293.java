// Stand-in for Minecraft's StatusEffectInstance; not the game's code.
package net.minecraft;

public record class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible) {
}
