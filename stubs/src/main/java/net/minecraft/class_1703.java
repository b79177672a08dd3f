// Stand-in for Minecraft's ScreenHandler: numbered slots and moving stacks between them; not the game's code.
package net.minecraft;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int syncId;
    public final class_2371<class_1735> field_7761 = class_2371.of();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> getType() { return type; }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /**
     * Does nothing here; the game's handler also gives back or drops the stack held on the cursor.
     */
    public void method_7595(class_1657 player) {
    }

    /** Merges into like stacks first, then fills empty slots that accept the stack; each slot up to its limit. */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 inSlot = slot.method_7677();
                int room = slot.getMaxItemCount(stack) - inSlot.getCount();
                if (room <= 0) continue;
                // Compares the item only; the game also requires equal components and a stackable
                // stack.
                if (pass == 0 && !inSlot.method_7960() && inSlot.method_7909() == stack.method_7909()) {
                    int amount = Math.min(room, stack.getCount());
                    inSlot.setCount(inSlot.getCount() + amount);
                    stack.method_7934(amount);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && inSlot.method_7960() && slot.method_7680(stack)) {
                    // Goes on filling further empty slots, where the game stops after the first.
                    slot.method_53512(stack.split(room));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
