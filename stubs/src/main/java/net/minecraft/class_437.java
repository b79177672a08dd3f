// Stand-in for Minecraft's Screen (client/gui/screen/Screen): plain behaviour so the mod runs on this
// host; not the real code.
package net.minecraft;

public abstract class class_437 implements class_4068 {
    public final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Sizes the screen to the window, gives it a text renderer and runs method_25426. */
    public void init(int width, int height) {
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22793 = new class_327();
        this.method_25426();
    }

    protected void method_25426() {
        // A plain screen has no widgets to lay out.
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // No world is drawn behind screens on this host.
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Each frame starts with the background; a plain screen has no widgets to draw after it.
        this.method_25420(context, mouseX, mouseY, delta);
    }
}
