// Stand-in for Minecraft's LivingEntityRenderer (client/render/entity/LivingEntityRenderer): plain
// behaviour so the mod runs on this host; not the real code.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
    public final M model;
    public final float shadowRadius;

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public abstract class_2960 method_3885(S state);

    @Override
    public void method_62355(T entity, S state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        state.bodyYaw = entity.field_6283;
        state.baby = entity.method_6109();
    }

    /** Poses the model from the state, then draws its parts into the buffer of the state's texture. */
    @Override
    public void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        model.method_2819(state);
        model.getRootPart().method_22698(matrices, vertexConsumers.getBuffer(class_1921.entity(method_3885(state))), light, 0);
    }
}
