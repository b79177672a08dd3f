// Stand-in for Minecraft's Keyframe (client/render/entity/animation/Keyframe): plain behaviour so the
// mod runs on this host; not the real code.
package net.minecraft;

import org.joml.Vector3f;

public record class_7186(float timestamp, Vector3f target, class_7179.class_7180 interpolation) {
}
