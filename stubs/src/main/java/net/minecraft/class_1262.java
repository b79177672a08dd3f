// Stand-in for Minecraft's Inventories: stacks to and from an "Items" NBT list; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Minecraft's Inventories, slots are ints rather than bytes, only item id and count are
 * kept, and registries go unused.
 */
public final class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_2487> items = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (stack.method_7960()) continue;
            class_2487 item = new class_2487();
            item.method_10569("Slot", i);
            item.putString("id", class_7923.field_41178.getId(stack.method_7909()).toString());
            item.method_10569("count", stack.getCount());
            items.add(item);
        }
        nbt.putList("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2487 item : nbt.getList("Items")) {
            int slot = item.method_10550("Slot");
            if (slot < stacks.size()) {
                class_1792 type = class_7923.field_41178.get(class_2960.method_60654(item.getString("id")));
                stacks.set(slot, new class_1799(type, item.method_10550("count")));
            }
        }
    }
}
