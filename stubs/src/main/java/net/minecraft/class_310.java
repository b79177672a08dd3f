// Stand-in for Minecraft's MinecraftClient (client/MinecraftClient): plain behaviour so the mod runs
// on this host; not the real code. One client; the screen shown is kept in currentScreen.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public class_437 currentScreen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Shows the screen, sized to a 427 x 240 window. */
    public void setScreen(class_437 screen) {
        this.currentScreen = screen;
        if (screen != null) {
            screen.init(427, 240);
        }
    }
}
