// Stand-in for Minecraft's MobEntity: goals, baby flag and interaction; not the game's code.
package net.minecraft;

/**
 * Unlike Minecraft's mob, whose setBaby does nothing, this one stores the baby flag and isBaby
 * returns it.
 */
public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private boolean baby;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    public class_1355 getGoalSelector() { return field_6201; }

    protected void method_5959() {
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, class_5134.field_23716.value().defaultValue())
                .method_26868(class_5134.field_23719, class_5134.field_23719.value().defaultValue())
                .method_26868(class_5134.field_23717, class_5134.field_23717.value().defaultValue());
    }

    public void method_7217(boolean baby) { this.baby = baby; }

    @Override
    public boolean method_6109() { return baby; }

    protected class_3414 method_5994() { return null; }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
