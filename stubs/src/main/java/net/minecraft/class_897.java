// Stand-in for Minecraft's EntityRenderer (client/render/entity/EntityRenderer): plain behaviour so
// the mod runs on this host; not the real code.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    public void method_62355(T entity, S state, float tickDelta) {
        state.field_53328 = entity.field_6012 + tickDelta;
    }

    public abstract void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light);
}
