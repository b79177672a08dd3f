// Stand-in for Minecraft's DamageSource: a named cause of damage; not the game's code.
package net.minecraft;

public record class_1282(String name) {
}
