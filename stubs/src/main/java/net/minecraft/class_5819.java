// Stand-in for Minecraft's Random; not the game's code.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    static class_5819 create() {
        java.util.Random random = new java.util.Random();
        return random::nextInt;
    }
}
