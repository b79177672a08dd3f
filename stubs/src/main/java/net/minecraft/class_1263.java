// Stand-in for Minecraft's Inventory; not the game's code.
package net.minecraft;

/**
 * Unlike Minecraft's Inventory, marking dirty and the player-use check have defaults here, the
 * latter passing every player.
 */
public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    default void method_5431() {
    }

    default boolean method_5443(class_1657 player) { return true; }

    default void method_5435(class_1657 player) {
    }

    default void method_5432(class_1657 player) {
    }
}
