package com.welvavan.beastsofvale.entity.chocobo;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_7094;

/**
 * Client-only state. The four animation state fields mirror the fields with the same names on
 * ChocoboEntity. variant picks the texture.
 */
@Environment(EnvType.CLIENT)
public class ChocoboRenderState extends class_10042 {
    public float limbDistance = 0.0F;
    public float limbAngle = 0.0F;
    public int hurtTime = 0;
    public boolean handSwinging = false;
    public float handSwingProgress = 0.0F;
    public boolean isSaddled = false;
    public boolean hasRider = false;

    // アニメーションの状態を保持するフィールド
    public class_7094 idleAnimationState = new class_7094();
    public class_7094 walkingAnimationState = new class_7094();
    public class_7094 runningAnimationState = new class_7094();
    public class_7094 fallingAnimationState = new class_7094();
    public boolean isBaby = false;
    public ChocoboVariant variant;
}
