/*
 * Draws giant frogs with a GiantFrogModel baked from the GIANT_FROG layer. method_55269 supplies
 * an empty state, and method_62355 fills it each frame with animation states, variant, saddle and
 * baby flags. method_4054 then draws at half scale for babies, and method_3885 turns the variant
 * into a texture path.
 */
package com.welvavan.beastsofvale.entity.giantFrog;

import java.util.Locale;

import com.welvavan.beastsofvale.entity.ModEntityModelLayers;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class GiantFrogRenderer extends class_927<GiantFrogEntity, GiantFrogRenderState, GiantFrogModel> {

    public GiantFrogRenderer(class_5617.class_5618 context) {
        super(context, new GiantFrogModel(context.method_32167(ModEntityModelLayers.GIANT_FROG)), 0.5F);
    }

    @Override
    public GiantFrogRenderState method_55269() {
        return new GiantFrogRenderState();
    }

    @Override
    public void method_4054(GiantFrogRenderState giantFrogRenderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        if(giantFrogRenderState.isBaby) {
            // The method_22903 and method_22909 calls bracket the 0.5 scaling, so it covers only
            // this draw and not later ones.
            matrixStack.method_22903();
            matrixStack.method_22905(0.5F, 0.5F, 0.5F);
            super.method_4054(giantFrogRenderState, matrixStack, vertexConsumerProvider, light);
            matrixStack.method_22909();
        } else {
            super.method_4054(giantFrogRenderState, matrixStack, vertexConsumerProvider, light);
        }
    }

    @Override
    public class_2960 method_3885(GiantFrogRenderState state) {
        // For ORANGE this yields beastsofvale:textures/entity/giant_frog/giant_frog_orange.png;
        // Locale.ROOT keeps the lowercasing the same under every default locale.
        return class_2960.method_60655("beastsofvale", "textures/entity/giant_frog/giant_frog_" + state.variant.name().toLowerCase(Locale.ROOT) + ".png");
    }

    @Override
    public void method_62355(GiantFrogEntity giantFrogEntity, GiantFrogRenderState giantFrogRenderState, float tickDelta) {
        // The super call fills the base fields first, and then the frog-specific fields are copied
        // on top.
        super.method_62355(giantFrogEntity, giantFrogRenderState, tickDelta);
        giantFrogRenderState.idleAnimationState.method_61401(giantFrogEntity.idleAnimationState);
        giantFrogRenderState.walkingAnimationState.method_61401(giantFrogEntity.walkingAnimationState);
        giantFrogRenderState.runningAnimationState.method_61401(giantFrogEntity.runningAnimationState);
        giantFrogRenderState.jumpingAnimationState.method_61401(giantFrogEntity.jumpingAnimationState);
        giantFrogRenderState.variant = giantFrogEntity.getGiantFrogVariant();
        giantFrogRenderState.isSaddled = giantFrogEntity.method_6725();
        giantFrogRenderState.isBaby = giantFrogEntity.method_6109();
    }

}
