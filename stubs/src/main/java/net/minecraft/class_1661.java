// Stand-in for Minecraft's PlayerInventory: 36 slots, the selected one held in the main hand; not the game's code.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    @Override public int method_5439() { return main.size(); }
    @Override public class_1799 method_5438(int slot) { return main.get(slot); }
    @Override public void method_5447(int slot, class_1799 stack) { main.set(slot, stack); }
}
