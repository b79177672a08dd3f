// Stand-in for Minecraft's Transformation (client/render/entity/animation/Transformation): plain
// behaviour so the mod runs on this host; not the real code.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7179.class_7182 target, class_7186... keyframes) {
    /** The value at a time in seconds: between the keyframes around it, or the first/last one outside them. */
    public Vector3f valueAt(float time) {
        int next = 0;
        while (next < keyframes.length - 1 && keyframes[next].timestamp() <= time) {
            next++;
        }
        int prev = Math.max(next - 1, 0);
        float span = keyframes[next].timestamp() - keyframes[prev].timestamp();
        float delta = span <= 0.0F ? 1.0F : Math.clamp((time - keyframes[prev].timestamp()) / span, 0.0F, 1.0F);
        return keyframes[next].interpolation().apply(delta, keyframes[prev], keyframes[next]);
    }

    public interface class_7182 {
        void apply(class_630 part, Vector3f value);
    }

    public interface class_7180 {
        Vector3f apply(float delta, class_7186 from, class_7186 to);
    }

    public static class class_7183 {
        public static final class_7182 field_37886 = (part, v) -> {
            part.pivotX += v.x; part.pivotY += v.y; part.pivotZ += v.z;
        };
        public static final class_7182 field_37887 = (part, v) -> {
            part.pitch += v.x; part.yaw += v.y; part.roll += v.z;
        };
    }

    public static class class_7181 {
        public static final class_7180 field_37884 = (delta, from, to) -> new Vector3f(from.target()).lerp(to.target(), delta);
    }
}
