/*
 * Defines the chocobo's four animations as shared constants. Each is a builder chain that adds one
 * timeline per named model part and then ends with method_41821. Most timelines come from rotate.
 * The others call field_37886 or field_37887 directly with method_41823 or method_41829 vectors
 * wrapped by key. GiantFrogAnimation imports rotate and key, so their signatures serve both
 * classes.
 */
package com.welvavan.beastsofvale.entity.animation;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

import org.joml.Vector3f;

/**
 * Keyframed animations over ChocoboModel's part names. Rotations are in degrees, times in seconds.
 */
public class ChocoboAnimation {
    /**
     * Length 2: the neck pitches to -6 and the tail to 10 at the 1-second mark, and both return to
     * 0 at 2. The last keyframe therefore equals the first, and repeating the animation shows no
     * jump.
     */
    public static final class_7184 CHOCOBO_IDLE = class_7184.class_7185.method_41818(2.0F).method_41817()
            .method_41820("neck", rotate(0.0F, 0.0F, 1.0F, -6.0F, 2.0F, 0.0F))
            .method_41820("tail", rotate(0.0F, 0.0F, 1.0F, 10.0F, 2.0F, 0.0F))
            .method_41821();

    /**
     * The legs run in opposite phase: left goes 30, -30, 30 over the second while right goes -30,
     * 30, -30. The neck dips to 8 only at the midpoint.
     */
    public static final class_7184 CHOCOBO_WALKING = class_7184.class_7185.method_41818(1.0F).method_41817()
            .method_41820("leftLeg", rotate(0.0F, 30.0F, 0.5F, -30.0F, 1.0F, 30.0F))
            .method_41820("rightLeg", rotate(0.0F, -30.0F, 0.5F, 30.0F, 1.0F, -30.0F))
            .method_41820("neck", rotate(0.0F, 0.0F, 0.5F, 8.0F, 1.0F, 0.0F))
            .method_41821();

    /**
     * Half the walking length, with leg swings widened to 50 degrees. The body timeline uses
     * field_37886 with method_41823 vectors, rising 1 on y at 0.25 and back to 0 at 0.5.
     */
    public static final class_7184 CHOCOBO_RUNNING = class_7184.class_7185.method_41818(0.5F).method_41817()
            .method_41820("leftLeg", rotate(0.0F, 50.0F, 0.25F, -50.0F, 0.5F, 50.0F))
            .method_41820("rightLeg", rotate(0.0F, -50.0F, 0.25F, 50.0F, 0.5F, -50.0F))
            .method_41820("neck", rotate(0.0F, 20.0F, 0.25F, 25.0F, 0.5F, 20.0F))
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    key(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F)), key(0.25F, class_7187.method_41823(0.0F, 1.0F, 0.0F)),
                    key(0.5F, class_7187.method_41823(0.0F, 0.0F, 0.0F))))
            .method_41821();

    /**
     * The wings mirror on z: left goes -60, -80, -60 and right goes 60, 80, 60. The legs swing
     * between 10 and 30 in opposite phase.
     */
    public static final class_7184 CHOCOBO_FALLING = class_7184.class_7185.method_41818(0.5F).method_41817()
            .method_41820("leftWing", new class_7179(class_7179.class_7183.field_37887,
                    key(0.0F, class_7187.method_41829(0.0F, 0.0F, -60.0F)), key(0.25F, class_7187.method_41829(0.0F, 0.0F, -80.0F)),
                    key(0.5F, class_7187.method_41829(0.0F, 0.0F, -60.0F))))
            .method_41820("rightWing", new class_7179(class_7179.class_7183.field_37887,
                    key(0.0F, class_7187.method_41829(0.0F, 0.0F, 60.0F)), key(0.25F, class_7187.method_41829(0.0F, 0.0F, 80.0F)),
                    key(0.5F, class_7187.method_41829(0.0F, 0.0F, 60.0F))))
            .method_41820("leftLeg", rotate(0.0F, 10.0F, 0.25F, 30.0F, 0.5F, 10.0F))
            .method_41820("rightLeg", rotate(0.0F, 30.0F, 0.25F, 10.0F, 0.5F, 30.0F))
            .method_41821();

    /**
     * A linear pitch (x rotation) through three keyframes given as time, degrees pairs. GiantFrogAnimation
     * builds its keyframes with this and key too.
     */
    static class_7179 rotate(float t0, float x0, float t1, float x1, float t2, float x2) {
        // Only the x component is ever set, so y and z stay 0. For example, rotate(0, 0, 1, -6, 2,
        // 0) gives 0 at 0 s, -6 at 1 s and 0 at 2 s.
        return new class_7179(class_7179.class_7183.field_37887,
                key(t0, class_7187.method_41829(x0, 0.0F, 0.0F)), key(t1, class_7187.method_41829(x1, 0.0F, 0.0F)),
                key(t2, class_7187.method_41829(x2, 0.0F, 0.0F)));
    }

    static class_7186 key(float timestamp, Vector3f value) {
        // Every keyframe built here gets interpolation field_37884, so a timeline that needs
        // another interpolation has to build class_7186 itself.
        return new class_7186(timestamp, value, class_7179.class_7181.field_37884);
    }
}
