package com.welvavan.beastsofvale.entity.chocobo;

import com.welvavan.beastsofvale.entity.animation.ChocoboAnimation;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class ChocoboModel extends class_583<ChocoboRenderState> {
    private final class_630 chocobo;
    private final class_630 body;
    private final class_630 saddle;

    /**
     * Parts are looked up by the names given in getTexturedModelData, following the nesting
     * chocobo, then body, then saddle.
     */
    public ChocoboModel(class_630 root) {
        super(root);
        this.chocobo = root.method_32086("chocobo");
        this.body = chocobo.method_32086("body");
        this.saddle = body.method_32086("saddle");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // chocobo's pivot is on the ground at y 24. The legs hang 14 down from the hips at y -14,
        // so their feet end at the ground.
        class_5610 chocobo = modelPartData.method_32117("chocobo", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        class_5610 body = chocobo.method_32117("body", class_5606.method_32108().method_32101(0, 0)
                .method_32098(-7.0F, -8.0F, -10.0F, 14.0F, 12.0F, 20.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -14.0F, 0.0F));

        class_5610 neck = body.method_32117("neck", class_5606.method_32108().method_32101(0, 32)
                .method_32098(-2.5F, -10.0F, -2.5F, 5.0F, 12.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -6.0F, -8.0F));

        class_5610 head = neck.method_32117("head", class_5606.method_32108().method_32101(24, 32)
                .method_32098(-3.5F, -7.0F, -5.0F, 7.0F, 7.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -10.0F, 0.0F));

        head.method_32117("beak", class_5606.method_32108().method_32101(60, 32)
                .method_32098(-2.0F, -1.0F, -5.0F, 4.0F, 3.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -3.0F, -5.0F));

        body.method_32117("tail", class_5606.method_32108().method_32101(80, 32)
                .method_32098(-4.0F, -2.0F, 0.0F, 8.0F, 4.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -6.0F, 10.0F));

        // Wings and legs mirror on x: wings at 7 and -7, legs at 4 and -4.
        body.method_32117("leftWing", class_5606.method_32108().method_32101(24, 52)
                .method_32098(0.0F, 0.0F, 0.0F, 1.0F, 8.0F, 14.0F, new class_5605(0.0F)),
                class_5603.method_32090(7.0F, -6.0F, -4.0F));

        body.method_32117("rightWing", class_5606.method_32108().method_32101(56, 52)
                .method_32098(-1.0F, 0.0F, 0.0F, 1.0F, 8.0F, 14.0F, new class_5605(0.0F)),
                class_5603.method_32090(-7.0F, -6.0F, -4.0F));

        // The saddle's pivot is 0, 0, 0, so its boxes sit in body's coordinates on its back.
        body.method_32117("saddle", class_5606.method_32108().method_32101(0, 76)
                .method_32098(-7.5F, -9.0F, -4.0F, 15.0F, 1.0F, 10.0F, new class_5605(0.0F))
                .method_32101(0, 88).method_32098(-7.5F, -8.0F, 0.0F, 15.0F, 8.0F, 1.0F, new class_5605(0.25F)),
                class_5603.method_32090(0.0F, 0.0F, 0.0F));

        chocobo.method_32117("leftLeg", class_5606.method_32108().method_32101(0, 52)
                .method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32090(4.0F, -14.0F, 2.0F));

        chocobo.method_32117("rightLeg", class_5606.method_32108().method_32101(12, 52)
                .method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32090(-4.0F, -14.0F, 2.0F));

        return class_5607.method_32110(modelData, 128, 128);
    }

    @Override
    public void method_2819(ChocoboRenderState state) {
        super.method_2819(state);
        // All four states share field_53328; the entity keeps at most one of them running.
        this.method_62098(state.idleAnimationState, ChocoboAnimation.CHOCOBO_IDLE, state.field_53328);
        this.method_62098(state.walkingAnimationState, ChocoboAnimation.CHOCOBO_WALKING, state.field_53328);
        this.method_62098(state.runningAnimationState, ChocoboAnimation.CHOCOBO_RUNNING, state.field_53328);
        this.method_62098(state.fallingAnimationState, ChocoboAnimation.CHOCOBO_FALLING, state.field_53328);

        // Set after the animations, so the saddle always follows the current isSaddled.
        this.saddle.field_3665 = state.isSaddled;
    }

    public class_630 getPart() {
        return chocobo;
    }
}
