// Stand-in for Minecraft's TrackedData: a data tracker key; not the game's code.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
