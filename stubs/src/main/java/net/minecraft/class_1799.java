// Stand-in for Minecraft's ItemStack: an item and a count; not the game's code.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    /**
     * Gives null for an empty stack, where the game gives the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
    public int getCount() { return method_7960() ? 0 : count; }
    public void setCount(int count) { if (this != field_8037) this.count = count; }
    public void method_7934(int amount) { setCount(count - amount); }
    public int getMaxCount() { return method_7960() ? 0 : item.getMaxCount(); }

    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }

    public class_1799 split(int amount) {
        int taken = Math.min(amount, getCount());
        class_1799 part = new class_1799(item, taken);
        method_7934(taken);
        return part;
    }

    @Override
    public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
