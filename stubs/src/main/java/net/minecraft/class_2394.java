// Stand-in for Minecraft's ParticleEffect; not the game's code.
package net.minecraft;

public interface class_2394 {
}
