// Stand-in for Minecraft's Entity: position, rotation, velocity, tracked data, passengers and NBT; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Unlike Minecraft's Entity, nothing here moves or collides on its own: tick only counts age and
 * puts passengers on top of the bounding box.
 */
public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    protected final class_2945 field_6011;
    public class_5819 field_5974 = class_5819.create();
    public int field_6012;
    public float field_5982;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private boolean onGround;
    private boolean removed;
    private class_2561 customName;
    private boolean customNameVisible;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    public class_1299<?> getType() { return type; }
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public class_238 method_5829() {
        double w = type.getWidth() / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
    }

    public float method_5739(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public void method_5710(float yaw, float pitch) {
        method_36456(yaw % 360.0F);
        method_36457(pitch % 360.0F);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        setPos(x, y, z);
        this.field_5982 = yaw;
        method_5710(yaw, pitch);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
    public boolean method_24828() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    public boolean method_16914() { return customName != null; }
    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { this.customName = name; }
    public boolean method_5807() { return customNameVisible; }
    public void method_5880(boolean visible) { this.customNameVisible = visible; }

    public class_2561 method_5476() {
        if (customName != null) return customName;
        class_2960 id = type.getKey().getValue();
        return class_2561.method_43471("entity." + id.getNamespace() + "." + id.getPath());
    }

    public class_3419 method_5634() { return class_3419.field_15254; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_8396(null, method_24515(), sound, method_5634(), volume, pitch);
    }

    public boolean method_5805() { return !removed; }
    public boolean isRemoved() { return removed; }

    public void method_31472() {
        removed = true;
        world.removeEntity(this);
    }

    /**
     * Unlike Minecraft, which dismounts from a current vehicle first and checks that the vehicle
     * accepts the passenger, this returns false while riding anything.
     */
    public boolean method_5804(class_1297 vehicle) {
        if (this.vehicle != null || vehicle == this) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public class_1297 method_5854() { return vehicle; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.getFirst(); }
    public boolean method_5626(class_1297 passenger) { return passengers.contains(passenger); }
    public class_1309 method_5642() { return null; }

    public void method_5772() {
        for (class_1297 passenger : passengers) passenger.vehicle = null;
        passengers.clear();
    }

    /** The game ticks an entity; passengers are then placed on their vehicle. */
    public void method_5773() {
        field_6012++;
        for (class_1297 passenger : List.copyOf(passengers)) {
            method_5865(passenger, class_1297::setPos);
        }
    }

    public void method_5865(class_1297 passenger, class_4738 positionUpdater) {
        if (method_5626(passenger)) positionUpdater.accept(passenger, x, y + type.getHeight(), z);
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    /**
     * Only the UUID and the subclass data are written, and readNbt does not read the UUID back;
     * Minecraft also saves position, motion, rotation and more.
     */
    public class_2487 writeNbt(class_2487 nbt) {
        nbt.method_25927("UUID", uuid);
        method_5652(nbt);
        return nbt;
    }

    public void readNbt(class_2487 nbt) {
        method_5749(nbt);
    }

    public abstract void method_5652(class_2487 nbt);

    public abstract void method_5749(class_2487 nbt);

    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
