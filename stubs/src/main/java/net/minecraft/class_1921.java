// Stand-in for Minecraft's RenderLayer (client/render/RenderLayer): plain behaviour so the mod runs
// on this host; not the real code. A layer is its kind and the texture it draws with.
package net.minecraft;

public record class_1921(String kind, class_2960 texture) {
    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921("gui_textured", texture);
    }

    public static class_1921 entity(class_2960 texture) {
        return new class_1921("entity", texture);
    }
}
