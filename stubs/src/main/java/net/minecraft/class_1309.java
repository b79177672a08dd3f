// Stand-in for Minecraft's LivingEntity: attributes, health, effects, hands and plain movement; not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

/**
 * Unlike Minecraft's LivingEntity, movement has no gravity, drag or collision, effects simply
 * replace older ones of the same type, and fall damage comes straight off health without armor,
 * sound or death handling.
 */
public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final class_1799[] handStacks = {class_1799.field_8037, class_1799.field_8037};
    private float health;
    private float movementSpeed;
    private boolean dead;
    public float field_6212;
    public float field_6250;
    public float field_6283;
    public float field_6241;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = FabricDefaultAttributeRegistry.get(type);
        if (attributes == null) throw new IllegalStateException("Entity type " + type.getKey() + " has no default attributes");
        this.health = (float) getAttributeValue(class_5134.field_23716);
        this.movementSpeed = (float) getAttributeValue(class_5134.field_23719);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public double getAttributeValue(class_6880<class_1320> attribute) {
        Double value = attributes.values().get(attribute);
        if (value == null) throw new IllegalArgumentException("No attribute " + attribute.value() + " on " + getType().getKey());
        return value;
    }

    public float getHealth() { return health; }

    @Override
    public boolean method_5805() { return super.method_5805() && !dead && health > 0; }

    public void method_6078(class_1282 damageSource) { dead = true; }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.type(), effect);
        return true;
    }

    public class_1293 getStatusEffect(class_6880<class_1291> type) { return effects.get(type); }

    public class_1799 method_5998(class_1268 hand) { return handStacks[hand.ordinal()]; }
    public void setStackInHand(class_1268 hand, class_1799 stack) { handStacks[hand.ordinal()] = stack; }

    public boolean method_6109() { return false; }

    public void method_6125(float movementSpeed) { this.movementSpeed = movementSpeed; }

    /** Moves by the input (sideways, up, forward) turned by the yaw and scaled by the movement speed, plus the velocity. */
    public void method_6091(class_243 movementInput) {
        double yaw = Math.toRadians(method_36454());
        double sideways = movementInput.field_1352 * movementSpeed, forward = movementInput.field_1350 * movementSpeed;
        class_243 v = method_18798();
        v = new class_243(v.field_1352 + sideways * Math.cos(yaw) - forward * Math.sin(yaw), v.field_1351,
                v.field_1350 + forward * Math.cos(yaw) + sideways * Math.sin(yaw));
        method_18799(v);
        setPos(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
    }

    /** Fall damage is the distance beyond 3 blocks, times the multiplier, rounded up. */
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        health = Math.max(0, health - damage);
        return true;
    }

    protected class_3414 method_6011(class_1282 source) { return null; }

    protected class_3414 method_6002() { return null; }

    @Override
    public void method_5652(class_2487 nbt) {
    }

    @Override
    public void method_5749(class_2487 nbt) {
    }
}
