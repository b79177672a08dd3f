// Stand-in for Minecraft's SimpleParticleType: a particle type by name; not the game's code.
package net.minecraft;

public record class_2400(String name) implements class_2394 {
}
