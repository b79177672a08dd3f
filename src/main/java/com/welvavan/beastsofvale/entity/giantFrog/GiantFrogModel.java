/*
 * Builds the giant frog's part tree and poses it each frame from a GiantFrogRenderState.
 * getTexturedModelData chains giantFrog, body and saddle under the root, and hangs two eyes and
 * four legs directly off giantFrog. The constructor looks giantFrog, body and saddle back up by
 * those same names, so renaming a part means changing both places. method_2819 resets parts,
 * applies four GiantFrogAnimation definitions and shows the saddle only when the state says so.
 */
package com.welvavan.beastsofvale.entity.giantFrog;

import com.welvavan.beastsofvale.entity.animation.GiantFrogAnimation;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class GiantFrogModel extends class_583<GiantFrogRenderState> {
    private final class_630 giantFrog;
    private final class_630 body;
    private final class_630 saddle;

    /**
     * Each lookup starts from the part found by the one before it, following giantFrog, then body,
     * then saddle, so these three assignments must stay in this order.
     */
    public GiantFrogModel(class_630 root) {
        super(root);
        this.giantFrog = root.method_32086("giantFrog");
        this.body = giantFrog.method_32086("body");
        this.saddle = body.method_32086("saddle");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // giantFrog sits at 0, 24, 0 under the root and has no boxes of its own, and every other
        // part is placed relative to it.
        class_5610 giantFrog = modelPartData.method_32117("giantFrog", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // body is offset -9 on y from giantFrog, which gives 24 - 9 = 15 relative to the root; its
        // three boxes all start at x -12 with 24 after it.
        class_5610 body = giantFrog.method_32117("body", class_5606.method_32108().method_32101(0, 37).method_32098(-12.0F, -11.0F, -12.0F, 24.0F, 3.0F, 16.0F, new class_5605(0.0F))
                .method_32101(0, 0).method_32098(-12.0F, -8.0F, -5.0F, 24.0F, 15.0F, 22.0F, new class_5605(0.0F))
                .method_32101(0, 70).method_32098(-12.0F, -8.0F, -14.0F, 24.0F, 13.0F, 9.0F, new class_5605(0.0F)),
                 class_5603.method_32090(0.0F, -9.0F, 0.0F));

        // saddle has a zero offset, so it shares body's position and follows any transform applied
        // to body; it is the only part method_2819 shows or hides.
        body.method_32117("saddle", class_5606.method_32108().method_32101(0, 56).method_32098(-12.5F, -9.0F, 4.0F, 25.0F, 1.0F, 13.0F, new class_5605(0.0F)).method_32101(73, 103).method_32098(-12.25F, -8.0F, 8.0F, 0.0F, 15.0F, 5.0F, new class_5605(0.0F))
                .method_32101(73, 103).method_32098(12.25F, -8.0F, 8.0F, 0.0F, 15.0F, 5.0F, new class_5605(0.0F)).method_32101(76, 56).method_32098(-12.5F, -11.25F, -11.0F, 0.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(0, 92).method_32098(-12.5F, -11.25F, -11.0F, 25.0F, 0.0F, 1.0F, new class_5605(0.0F)).method_32101(84, 116).method_32098(-13.0F, -9.0F, -11.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(92, 20).method_32098(-12.5F, -8.0F, -9.0F, 0.0F, 3.0F, 14.0F, new class_5605(0.0F)).method_32101(78, 56).method_32098(12.5F, -11.25F, -11.0F, 0.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(90, 116).method_32098(12.0F, -9.0F, -11.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 93).method_32098(12.5F, -8.0F, -9.0F, 0.0F, 3.0F, 14.0F, new class_5605(0.0F)).method_32101(78, 66).method_32098(-11.0F, -12.0F, 4.0F, 22.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(78, 61).method_32098(-11.0F, -10.0F, 17.0F, 22.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32101(64, 114).method_32098(-1.0F, -16.0F, 2.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
                .method_32101(50, 114).method_32098(-2.0F, -12.0F, 1.0F, 4.0F, 1.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The eyes hang off giantFrog rather than body, at x 6 and -6 with the same y -20 and z
        // -7, so each is placed as the mirror of the other.
        giantFrog.method_32117("leftEye", class_5606.method_32108().method_32101(106, 84)
                .method_32098(-2.0F, -4.0F, -2.0F, 5.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(84, 103)
                .method_32098(-4.0F, -6.0F, -3.0F, 2.0F, 6.0F, 7.0F, new class_5605(0.0F))
                .method_32101(18, 113)
                .method_32098(-2.0F, -6.0F, 2.0F, 6.0F, 6.0F, 2.0F, new class_5605(0.0F))
                .method_32101(106, 70)
                .method_32098(-2.0F, -6.0F, -3.0F, 6.0F, 2.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32090(6.0F, -20.0F, -7.0F));

        giantFrog.method_32117("rightEye", class_5606.method_32108().method_32101(0, 110)
                .method_32098(-3.0F, -4.0F, -2.0F, 5.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(102, 103)
                .method_32098(2.0F, -6.0F, -3.0F, 2.0F, 6.0F, 7.0F, new class_5605(0.0F))
                .method_32101(34, 113)
                .method_32098(-4.0F, -6.0F, 2.0F, 6.0F, 6.0F, 2.0F, new class_5605(0.0F))
                .method_32101(106, 77)
                .method_32098(-4.0F, -6.0F, -3.0F, 6.0F, 2.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32090(-6.0F, -20.0F, -7.0F));


        // Leg offsets mirror in x like the eyes: the front legs are at 12 and -12 with z -13, and
        // the back legs at 10 and -10 with z 17, all relative to giantFrog.
        giantFrog.method_32117("leftFrontLeg", class_5606.method_32108().method_32101(28, 93).method_32098(-1.0F, -4.0F, -3.0F, 4.0F, 13.0F, 7.0F, new class_5605(0.0F))
                .method_32101(92, 0).method_32098(-5.0F, 9.0F, -6.0F, 8.0F, 0.0F, 10.0F, new class_5605(0.0F)),
                class_5603.method_32090(12.0F, -9.0F, -13.0F));

        giantFrog.method_32117("leftBackLeg", class_5606.method_32108().method_32101(66, 70).method_32098(0.0F, -4.0F, -10.0F, 6.0F, 10.0F, 14.0F, new class_5605(0.0F))
                .method_32101(72, 94).method_32098(0.0F, 6.0F, -19.0F, 6.0F, 0.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32090(10.0F, -6.0F, 17.0F));

        giantFrog.method_32117("rightFrontLeg", class_5606.method_32108().method_32101(50, 94).method_32098(-3.0F, -4.0F, -3.0F, 4.0F, 13.0F, 7.0F, new class_5605(0.0F))
                .method_32101(92, 10).method_32098(-3.0F, 9.0F, -6.0F, 8.0F, 0.0F, 10.0F, new class_5605(0.0F)),
                class_5603.method_32090(-12.0F, -9.0F, -13.0F));

        giantFrog.method_32117("rightBackLeg", class_5606.method_32108().method_32101(80, 37).method_32098(-6.0F, -4.0F, -10.0F, 6.0F, 10.0F, 14.0F, new class_5605(0.0F))
                .method_32101(102, 94).method_32098(-6.0F, 6.0F, -19.0F, 6.0F, 0.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32090(-10.0F, -6.0F, 17.0F));

        return class_5607.method_32110(modelData, 256, 256);
    }

    public void render(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        body.method_22698(matrices, vertexConsumer, light, overlay);
    }

    @Override
    public void method_2819(GiantFrogRenderState state) {
        // The super call comes first, so the reset and the animations below land after whatever
        // the base class does with the state.
        super.method_2819(state);
        // Calls method_41923 on each part that getPart's method_32088 yields before any animation
        // runs; getPart returns body, not the root, so body is where this reset starts.
        this.getPart().method_32088().forEach(class_630::method_41923);

        // The four animation states are applied in this order with the same state.field_53328
        // value, and each one was copied from the entity by the renderer's method_61401 calls.
        this.method_62098(state.idleAnimationState, GiantFrogAnimation.GIANT_FROG_IDLE, state.field_53328);
        this.method_62098(state.walkingAnimationState, GiantFrogAnimation.GIANT_FROG_WALKING, state.field_53328);
        this.method_62098(state.runningAnimationState, GiantFrogAnimation.GIANT_FROG_RUNNING, state.field_53328);
        this.method_62098(state.jumpingAnimationState, GiantFrogAnimation.GIANT_FROG_JUMPING, state.field_53328);

        // This is set after the animations, so the saddle's field_3665 always ends the call
        // matching isSaddled.
        this.saddle.field_3665 = state.isSaddled;
    }

    public class_630 getPart() {
        return body;
    }

}
