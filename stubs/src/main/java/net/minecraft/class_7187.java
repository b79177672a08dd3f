// Stand-in for Minecraft's AnimationHelper (client/render/entity/animation/AnimationHelper): plain
// behaviour so the mod runs on this host; not the real code.
package net.minecraft;

import org.joml.Vector3f;

public class class_7187 {
    /** Animations count y upwards, model parts downwards. */
    public static Vector3f method_41823(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /** Degrees to radians. */
    public static Vector3f method_41829(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }
}
