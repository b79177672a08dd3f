// Stand-in for Minecraft's TrackedDataHandler: the value type of a tracked data key; not the game's code.
package net.minecraft;

public record class_2941<T>(Class<T> type) {
}
