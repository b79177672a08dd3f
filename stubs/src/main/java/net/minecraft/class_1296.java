// Stand-in for Minecraft's PassiveEntity: a mob that has young; not the game's code.
package net.minecraft;

public abstract class class_1296 extends class_1308 {
    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    public abstract class_1296 method_5613(class_3218 world, class_1296 entity);

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("IsBaby", method_6109());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        method_7217(nbt.method_10577("IsBaby"));
    }
}
