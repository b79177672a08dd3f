// Stand-in for Minecraft's Goal: an AI goal, kept with what it was given; not the game's code.
package net.minecraft;

public abstract class class_1352 {
}
