// Stand-in for Minecraft's KeyBinding (client/option/KeyBinding): plain behaviour so the mod runs on
// this host; not the real code. There is no keyboard: setPressed holds or releases the key.
package net.minecraft;

public class class_304 {
    private boolean pressed;

    public boolean method_1434() {
        return this.pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }
}
