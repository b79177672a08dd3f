// Stand-in for Minecraft's Dilation (client/model/Dilation): plain behaviour so the mod runs on this
// host; not the real code.
package net.minecraft;

/** Grows a cuboid by this much on every side. */
public record class_5605(float radius) {
}
