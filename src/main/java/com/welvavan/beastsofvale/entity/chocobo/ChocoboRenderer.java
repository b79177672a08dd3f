/*
 * Renders chocobos with one model baked from the mod's registered layer and a shadow radius of
 * 0.5. Each frame the state-update method copies the entity's four animation states, its variant
 * and its saddle and baby flags into a ChocoboRenderState. Rendering and texture lookup read only
 * that state, so any new per-entity value must be copied there before it can be drawn.
 */
package com.welvavan.beastsofvale.entity.chocobo;

import java.util.Locale;

import com.welvavan.beastsofvale.entity.ModEntityModelLayers;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class ChocoboRenderer extends class_927<ChocoboEntity, ChocoboRenderState, ChocoboModel> {
    public ChocoboRenderer(class_5617.class_5618 context) {
        super(context, new ChocoboModel(context.method_32167(ModEntityModelLayers.CHOCOBO)), 0.5f);
    }

    @Override
    public ChocoboRenderState method_55269() {
        return new ChocoboRenderState();
    }

    @Override
    public void method_4054(ChocoboRenderState state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Babies draw at half size on every axis. The push and pop around the call keep that scale
        // from reaching anything rendered after this entity.
        if (state.isBaby) {
            matrices.method_22903();
            matrices.method_22905(0.5f, 0.5f, 0.5f);
            super.method_4054(state, matrices, vertexConsumers, light);
            matrices.method_22909();
        } else {
            super.method_4054(state, matrices, vertexConsumers, light);
        }
    }

    @Override
    public class_2960 method_3885(ChocoboRenderState state) {
        // The name is lower-cased with Locale.ROOT so the path does not depend on the system
        // locale. YELLOW resolves to textures/entity/chocobo/chocobo_yellow.png, so each variant
        // needs a texture file with a matching name.
        return class_2960.method_60655("beastsofvale", "textures/entity/chocobo/chocobo_" + state.variant.name().toLowerCase(Locale.ROOT) + ".png");
    }

    @Override
    public void method_62355(ChocoboEntity entity, ChocoboRenderState state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);

        state.idleAnimationState.method_61401(entity.idleAnimationState);
        state.walkingAnimationState.method_61401(entity.walkingAnimationState);
        state.runningAnimationState.method_61401(entity.runningAnimationState);
        state.fallingAnimationState.method_61401(entity.fallingAnimationState);

        state.variant = entity.getChocoboVariant();
        state.isSaddled = entity.method_6725();
        state.isBaby = entity.method_6109();
    }
}
