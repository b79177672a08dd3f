// Stand-in for Minecraft's ChickenEntity; not the game's code.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

/**
 * Lays no eggs, unlike the game's chicken.
 */
public class class_1428 extends class_1429 {
    public static final class_1299<class_1428> TYPE = class_1299.class_1300.method_5903(class_1428::new, class_1311.field_6294)
            .method_17687(0.4F, 0.7F).method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60654("chicken")));

    static {
        FabricDefaultAttributeRegistry.register(TYPE, method_26828().method_26868(class_5134.field_23716, 4.0));
    }

    public class_1428(class_1299<? extends class_1428> type, class_1937 world) {
        super(type, world);
    }

    /** This stand-in has no seeds, the chicken's breeding food. */
    @Override
    public boolean method_6481(class_1799 stack) { return false; }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) { return TYPE.method_5883(world, class_3730.field_16466); }
}
