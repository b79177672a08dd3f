// Stand-in for Minecraft's ScreenHandlerType: identifies a kind of menu; not the game's code.
package net.minecraft;

public class class_3917<T extends class_1703> {
    protected class_3917() {
    }
}
