// Stand-in for Minecraft's DrawContext (client/gui/DrawContext): plain behaviour so the mod runs on
// this host; not the real code. It draws nothing; it records each draw in screen coordinates.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_332 {
    public record Texture(class_2960 id, class_1921 layer, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {}
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record Text(class_2561 text, int x, int y, int color, boolean shadow) {}
    public record Entity(class_1309 entity, int x1, int y1, int x2, int y2, int size) {}

    public final List<Texture> textures = new ArrayList<>();
    public final List<Fill> fills = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    /** Moves everything drawn afterwards by (dx, dy). */
    public void translate(int dx, int dy) {
        this.offsetX += dx;
        this.offsetY += dy;
    }

    public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight) {
        this.textures.add(new Texture(sprite, renderLayers.apply(sprite), x + this.offsetX, y + this.offsetY, u, v,
                width, height, textureWidth, textureHeight));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        this.fills.add(new Fill(x1 + this.offsetX, y1 + this.offsetY, x2 + this.offsetX, y2 + this.offsetY, color));
    }

    /** Returns the x just after the text. */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        this.texts.add(new Text(text, x + this.offsetX, y + this.offsetY, color, shadow));
        return x + textRenderer.getWidth(text);
    }

    public void drawEntity(class_1309 entity, int x1, int y1, int x2, int y2, int size) {
        this.entities.add(new Entity(entity, x1 + this.offsetX, y1 + this.offsetY, x2 + this.offsetX, y2 + this.offsetY, size));
    }
}
