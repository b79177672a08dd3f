// Stand-in for Minecraft's RegistryEntry: holds one registered value; not the game's code.
package net.minecraft;

public record class_6880<T>(T value) {
}
