// Stand-in for Minecraft's JumpingMount; not the game's code.
package net.minecraft;

public interface class_1316 {
    void method_6154(int strength);

    boolean method_6153();

    void method_6155(int height);

    void method_6156();
}
