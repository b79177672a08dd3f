/*
 * Defines the giant frog's four animations as shared constants, with every keyframe built by
 * ChocoboAnimation's rotate and key. Changing those helpers changes both creatures. Part names
 * must match GiantFrogModel's: running moves the whole-frog part giantFrog, while idle and jumping
 * move body.
 */
package com.welvavan.beastsofvale.entity.animation;

import static com.welvavan.beastsofvale.entity.animation.ChocoboAnimation.key;
import static com.welvavan.beastsofvale.entity.animation.ChocoboAnimation.rotate;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7187;

/**
 * Keyframed animations over GiantFrogModel's part names. Rotations are in degrees, times in
 * seconds. Only the jump does not loop: it holds its last pose until the entity stops it.
 */
public class GiantFrogAnimation {
    /**
     * The body rises 0.5 on y at 1 s through field_37886, while both eyes pitch to -5 together.
     */
    public static final class_7184 GIANT_FROG_IDLE = class_7184.class_7185.method_41818(2.0F).method_41817()
            .method_41820("body", new class_7179(class_7179.class_7183.field_37886,
                    key(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F)), key(1.0F, class_7187.method_41823(0.0F, 0.5F, 0.0F)),
                    key(2.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F))))
            .method_41820("leftEye", rotate(0.0F, 0.0F, 1.0F, -5.0F, 2.0F, 0.0F))
            .method_41820("rightEye", rotate(0.0F, 0.0F, 1.0F, -5.0F, 2.0F, 0.0F))
            .method_41821();

    /**
     * Diagonal legs move as pairs: left front and right back both start positive (20 and 15),
     * while the other two start negative. The back legs swing 15 against the front legs' 20.
     */
    public static final class_7184 GIANT_FROG_WALKING = class_7184.class_7185.method_41818(1.0F).method_41817()
            .method_41820("leftFrontLeg", rotate(0.0F, 20.0F, 0.5F, -20.0F, 1.0F, 20.0F))
            .method_41820("rightFrontLeg", rotate(0.0F, -20.0F, 0.5F, 20.0F, 1.0F, -20.0F))
            .method_41820("leftBackLeg", rotate(0.0F, -15.0F, 0.5F, 15.0F, 1.0F, -15.0F))
            .method_41820("rightBackLeg", rotate(0.0F, 15.0F, 0.5F, -15.0F, 1.0F, 15.0F))
            .method_41821();

    /**
     * Both front legs share one curve and both back legs share another, so each pair moves
     * together. The giantFrog part lifts 2 on y at 0.25 s.
     */
    public static final class_7184 GIANT_FROG_RUNNING = class_7184.class_7185.method_41818(0.5F).method_41817()
            .method_41820("leftFrontLeg", rotate(0.0F, 35.0F, 0.25F, -35.0F, 0.5F, 35.0F))
            .method_41820("rightFrontLeg", rotate(0.0F, 35.0F, 0.25F, -35.0F, 0.5F, 35.0F))
            .method_41820("leftBackLeg", rotate(0.0F, -40.0F, 0.25F, 30.0F, 0.5F, -40.0F))
            .method_41820("rightBackLeg", rotate(0.0F, -40.0F, 0.25F, 30.0F, 0.5F, -40.0F))
            .method_41820("giantFrog", new class_7179(class_7179.class_7183.field_37886,
                    key(0.0F, class_7187.method_41823(0.0F, 0.0F, 0.0F)), key(0.25F, class_7187.method_41823(0.0F, 2.0F, 0.0F)),
                    key(0.5F, class_7187.method_41823(0.0F, 0.0F, 0.0F))))
            .method_41821();

    /**
     * This chain leaves out the method_41817 call that the other three make. Its last keyframes
     * are 45, -30 and -10 rather than 0, so the held pose stays bent after the back legs peak at
     * 60 and the front legs at -40 at 0.2 s.
     */
    public static final class_7184 GIANT_FROG_JUMPING = class_7184.class_7185.method_41818(0.5F)
            .method_41820("leftBackLeg", rotate(0.0F, 0.0F, 0.2F, 60.0F, 0.5F, 45.0F))
            .method_41820("rightBackLeg", rotate(0.0F, 0.0F, 0.2F, 60.0F, 0.5F, 45.0F))
            .method_41820("leftFrontLeg", rotate(0.0F, 0.0F, 0.2F, -40.0F, 0.5F, -30.0F))
            .method_41820("rightFrontLeg", rotate(0.0F, 0.0F, 0.2F, -40.0F, 0.5F, -30.0F))
            .method_41820("body", rotate(0.0F, 0.0F, 0.2F, -15.0F, 0.5F, -10.0F))
            .method_41821();
}
