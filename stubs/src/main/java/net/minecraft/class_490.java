// Stand-in for Minecraft's InventoryScreen (client/gui/screen/ingame/InventoryScreen): plain behaviour
// so the mod runs on this host; not the real code.
package net.minecraft;

public class class_490 {
    /** Records the entity and its box in the context; nothing is drawn. */
    public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size, float f, float mouseX,
            float mouseY, class_1309 entity) {
        context.drawEntity(entity, x1, y1, x2, y2, size);
    }
}
