// Stand-in for Minecraft's TextRenderer (client/font/TextRenderer): plain behaviour so the mod runs
// on this host; not the real code. A fixed-width font: every character is 6 pixels wide.
package net.minecraft;

public class class_327 {
    public int getWidth(class_2561 text) {
        return text.toString().length() * 6;
    }
}
