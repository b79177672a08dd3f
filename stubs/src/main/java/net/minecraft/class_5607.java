// Stand-in for Minecraft's TexturedModelData (client/model/TexturedModelData): plain behaviour so the
// mod runs on this host; not the real code.
package net.minecraft;

public record class_5607(class_5609 data, int textureWidth, int textureHeight) {
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data, textureWidth, textureHeight);
    }

    public class_630 createModel() {
        return data.method_32111().bake();
    }
}
