// Stand-in for Minecraft's HandledScreen (client/gui/screen/ingame/HandledScreen): plain behaviour so
// the mod runs on this host; not the real code.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    public final T field_2797;
    public int field_2792 = 176;
    public int field_2779 = 166;
    public int field_25267 = 8;
    public int field_25268 = 6;
    public int field_25269 = 8;
    public int field_25270 = 72;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    /** Background in screen space (through the screen's render), then foreground relative to the centred background's top-left. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        super.method_25394(context, mouseX, mouseY, delta);
        context.translate(x, y);
        this.method_2388(context, mouseX, mouseY);
        context.translate(-x, -y);
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        this.method_2389(context, delta, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        // There is no mouse on this host, so nothing is hovered and no tooltip is drawn.
    }
}
