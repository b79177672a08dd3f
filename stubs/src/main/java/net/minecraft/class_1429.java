// Stand-in for Minecraft's AnimalEntity: breeding item use puts an adult in love; not the game's code.
// interactMob, writeCustomDataToNbt and readCustomDataFromNbt are declared here: the mod's mixin targets them.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private boolean inLove;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public abstract boolean method_6481(class_1799 stack);

    public boolean isInLove() { return inLove; }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack) && !method_6109() && !method_37908().field_9236) {
            if (!player.method_31549().field_7477) stack.method_7934(1);
            inLove = true;
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("InLove", inLove);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        inLove = nbt.method_10577("InLove");
    }
}
