// Stand-in for Minecraft's SimpleInventory: a fixed number of stacks whose listeners hear of every change; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;
    private final List<class_1265> listeners = new ArrayList<>();

    public class_1277(int size) {
        this.stacks = class_2371.method_10213(size, class_1799.field_8037);
    }

    public void method_5489(class_1265 listener) { listeners.add(listener); }

    @Override public int method_5439() { return stacks.size(); }
    @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        method_5431();
    }

    @Override
    public void method_5431() {
        for (class_1265 listener : List.copyOf(listeners)) listener.method_5453(this);
    }
}
