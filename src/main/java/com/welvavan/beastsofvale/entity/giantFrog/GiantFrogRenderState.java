/*
 * Carries the values GiantFrogRenderer copies from a giant frog each frame, for the model and
 * renderer to read, and is marked client-only.
 */
package com.welvavan.beastsofvale.entity.giantFrog;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_7094;

@Environment(EnvType.CLIENT)
public class GiantFrogRenderState extends class_10042 {
    public float limbDistance = 0.0F;
    public float limbAngle = 0.0F;
    public int hurtTime = 0;
    public boolean handSwinging = false;
    public float handSwingProgress = 0.0F;
    public boolean isSaddled = false;
    public boolean hasRider = false;
    public boolean isBaby = false;

    /**
     * Each animation state is created once here and then refilled every frame by method_61401 in
     * the renderer.
     */
    public class_7094 idleAnimationState = new class_7094();
    public class_7094 walkingAnimationState = new class_7094();
    public class_7094 runningAnimationState = new class_7094();
    public class_7094 jumpingAnimationState = new class_7094();

    /**
     * method_3885 picks the texture by this variant's name, so null fails there.
     */
    public GiantFrogVariant variant;
}
