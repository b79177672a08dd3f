// Stand-in for Minecraft's Slot: one index of an inventory shown in a menu; not the game's code.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    private final int index;
    public final int x;
    public final int y;
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public class_1799 method_7677() { return inventory.method_5438(index); }
    public boolean method_7681() { return !method_7677().method_7960(); }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() { inventory.method_5431(); }
    public boolean method_7680(class_1799 stack) { return true; }
    public boolean method_7674(class_1657 player) { return true; }
    public boolean method_7682() { return true; }
    /**
     * Fixed at 99 here; the game's slot asks its inventory for the limit.
     */
    public int method_7675() { return 99; }

    public int getMaxItemCount(class_1799 stack) { return Math.min(method_7675(), stack.getMaxCount()); }
}
