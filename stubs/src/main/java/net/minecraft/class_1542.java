// Stand-in for Minecraft's ItemEntity: an item stack lying in the world; not the game's code.
package net.minecraft;

public class class_1542 extends class_1297 {
    private static final class_1299<class_1542> TYPE = class_1299.class_1300.<class_1542>method_5903((type, world) -> new class_1542(world, 0, 0, 0, class_1799.field_8037), class_1311.MISC)
            .method_17687(0.25F, 0.25F).method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60654("item")));
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(TYPE, world);
        setPos(x, y, z);
        this.stack = stack;
    }

    public class_1799 getStack() { return stack; }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Saves nothing here; the game's item entity saves its stack to NBT.
     */
    @Override
    public void method_5652(class_2487 nbt) {
    }

    @Override
    public void method_5749(class_2487 nbt) {
    }
}
