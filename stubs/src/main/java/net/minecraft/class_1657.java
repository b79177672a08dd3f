// Stand-in for Minecraft's PlayerEntity: inventory, abilities, sneaking, messages and open menu; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1657 extends class_1309 {
    public static final class_1299<class_1657> TYPE = class_1299.class_1300.<class_1657>method_5903((type, world) -> new class_1657(world), class_1311.MISC)
            .method_17687(0.6F, 1.8F).method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60654("player")));

    static {
        // Registers the plain mob attributes, where the game gives the player its own attribute
        // set.
        FabricDefaultAttributeRegistry.register(TYPE, class_1308.method_26828());
    }

    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final List<class_2561> messages = new ArrayList<>();
    private boolean sneaking;
    public final class_1723 field_7498 = new class_1723(inventory);
    public class_1703 field_7512 = field_7498;

    public class_1657(class_1937 world) {
        super(TYPE, world);
    }

    public class_1661 getInventory() { return inventory; }
    public class_1656 method_31549() { return abilities; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_21823() { return sneaking; }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    public List<class_2561> getMessages() { return messages; }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_5438(inventory.selectedSlot) : super.method_5998(hand);
    }

    @Override
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.method_5447(inventory.selectedSlot, stack);
        else super.setStackInHand(hand, stack);
    }

    /** Only a server player opens menus in this stand-in. */
    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public void method_7346() {
        field_7512.method_7595(this);
        field_7512 = field_7498;
    }
}
