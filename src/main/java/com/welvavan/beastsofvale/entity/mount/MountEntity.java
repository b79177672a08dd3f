/*
 * Base class for rideable, tameable mounts with an 18-slot inventory: slot 0 mirrors the saddled
 * flag, slots 1 and 2 hold up to two bundles, and slots 3 to 17 are storage. Saddled, tamed, owner
 * and bundle flags live in synced tracked data, while temper, jump state and the inventory are
 * plain fields. The change callback method_5453, which resetInventory registers with each new
 * inventory, enforces the slot rules. setSaddled keeps slot 0 and the flag aligned. Movement
 * follows rider input only when the mount is tamed and saddled and the rider is the owner or there
 * is no owner. Subclasses supply jump and fall multipliers, maximum temper and the menu opened by
 * method_6722.
 */
package com.welvavan.beastsofvale.entity.mount;

import java.util.UUID;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1265;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5146;
import net.minecraft.class_7248;

import org.jetbrains.annotations.Nullable;

public abstract class MountEntity extends class_1429 implements class_5146, class_1316, class_1265, class_7248 {
    /**
     * Each key's default is set in method_5693. OWNER_UUID holds the UUID as text; an empty string
     * is the "no owner" value that getOwnerUUID turns into null.
     */
    protected static final class_2940<Boolean> SADDLED = class_2945.method_12791(MountEntity.class, class_2943.field_13323);
    protected static final class_2940<Boolean> TAMED = class_2945.method_12791(MountEntity.class, class_2943.field_13323);
    protected static final class_2940<String> OWNER_UUID = class_2945.method_12791(MountEntity.class, class_2943.field_13326);
    protected static final class_2940<Boolean> HAS_BUNDLE = class_2945.method_12791(MountEntity.class, class_2943.field_13323);

    /**
     * Set by method_6154 as a fraction of 100 and later scaled by getJumpMultiplier; jumping is
     * raised by method_6155 and cleared after one jump or by method_6156.
     */
    protected float jumpStrength;
    protected boolean jumping;
    protected int temper;
    protected int maxTemper;
    protected int buckingCooldown = 0;
    protected class_1277 inventory;

    /**
     * Slots below BASE_SLOTS are the saddle and the two bundle slots, so storage is slots 3 to 17,
     * which is 15 slots.
     */
    protected static final int BASE_SLOTS = 3;
    protected static final int INVENTORY_SIZE = 18;

    /**
     * The inventory is built here, so it is non-null once construction ends.
     */
    protected MountEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        resetInventory();
    }

    /**
     * Swaps in a new inventory and copies each old slot into the same index; both are
     * INVENTORY_SIZE, so every slot carries over. References from an earlier getInventory call
     * still point at the old object, which areInventoriesDifferent can detect.
     */
    protected void resetInventory() {
        class_1277 oldInventory = inventory;
        inventory = new class_1277(INVENTORY_SIZE);
        if (oldInventory != null) {
            for (int i = 0; i < Math.min(oldInventory.method_5439(), inventory.method_5439()); i++) {
                class_1799 stack = oldInventory.method_5438(i);
                inventory.method_5447(i, stack.method_7972());
            }
        }
        // Even if the copied slot 0 lacks a saddle, a saddled mount gets a fresh one here.
        if (method_6725() && (inventory.method_5438(0).method_7960() || !inventory.method_5438(0).method_31574(class_1802.field_8175))) {
            inventory.method_5447(0, new class_1799(class_1802.field_8175));
        }
        inventory.method_5489(this);
    }

    public boolean hasBundle() {
        return this.field_6011.method_12789(HAS_BUNDLE);
    }

    /**
     * Rebuilds only on a real change of the flag.
     */
    public void setHasBundle(boolean hasBundle) {
        if (hasBundle != this.hasBundle()) {
            this.field_6011.method_12778(HAS_BUNDLE, hasBundle);
            this.resetInventory();
        }
    }

    /**
     * Maps the bundle count from getNumBundles to capacity: 0 gives 0, 1 gives 7, and 2 gives 15.
     */
    public int getStorageCapacity() {
        int bundles = this.getNumBundles();
        if (bundles == 0)
            return 0;
        if (bundles == 1)
            return 7;
        return 15;
    }

    /**
     * Every tracked key needs a default here before the getters can read it.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SADDLED, false);
        builder.method_56912(TAMED, false);
        builder.method_56912(OWNER_UUID, "");
        builder.method_56912(HAS_BUNDLE, false);
    }

    public boolean isTamed() {
        return this.field_6011.method_12789(TAMED);
    }

    public void setTamed(boolean tamed) {
        this.field_6011.method_12778(TAMED, tamed);
    }

    /**
     * Empty or malformed text yields null rather than an exception, so callers treat it as "no
     * owner".
     */
    @Nullable
    public UUID getOwnerUUID() {
        String ownerStr = this.field_6011.method_12789(OWNER_UUID);
        if (ownerStr == null || ownerStr.isEmpty()) {
            return null;
        }
        try {
            return UUID.fromString(ownerStr);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public void setOwnerUUID(@Nullable UUID uuid) {
        this.field_6011.method_12778(OWNER_UUID, uuid != null ? uuid.toString() : "");
    }

    /**
     * Caps at getMaxTemper: with temper 8, amount 5 and max 10, temper becomes 10.
     */
    protected void increaseTemper(int amount) {
        this.temper = Math.min(this.temper + amount, getMaxTemper());
    }

    public boolean method_6725() {
        return this.field_6011.method_12789(SADDLED);
    }

    /**
     * The flag is written before slot 0 changes, so if that write notifies method_5453, the
     * callback already sees the new flag and leaves it alone.
     */
    public void setSaddled(boolean saddled) {
        this.field_6011.method_12778(SADDLED, saddled);
        if (saddled) {
            if (inventory != null && (inventory.method_5438(0).method_7960() || !inventory.method_5438(0).method_31574(class_1802.field_8175))) {
                inventory.method_5447(0, new class_1799(class_1802.field_8175));
            }
        } else {
            if (inventory != null && !inventory.method_5438(0).method_7960()) {
                inventory.method_5447(0, class_1799.field_8037);
            }
        }
    }

    /**
     * Requires method_5805, not method_6109, and being tamed.
     */
    public boolean method_6765() {
        return this.method_5805() && !this.method_6109() && this.isTamed();
    }

    /**
     * A null stack is allowed; only a saddle stack loses one item. The sound plays only when
     * field_9236 is false.
     */
    public void method_6576(@Nullable class_1799 stack, @Nullable class_3419 soundCategory) {
        if (stack != null && stack.method_31574(class_1802.field_8175)) {
            stack.method_7934(1);
        }
        if (!this.method_37908().field_9236) {
            this.method_5783(class_3417.field_14704, 0.5F, 1.0F);
        }
        this.setSaddled(true);
    }

    @Override
    public boolean method_6153() {
        return method_6725();
    }

    /**
     * A strength of 70 gives a jumpStrength of 0.7.
     */
    @Override
    public void method_6154(int strength) {
        this.jumpStrength = strength / 100.0F;
    }

    @Override
    public void method_6155(int height) {
        jumping = true;
    }

    public void method_6156() {
        jumping = false;
    }


    /**
     * Counts bundle items in slots 1 and 2 directly, giving 0 to 2 whatever HAS_BUNDLE says.
     */
    public int getNumBundles() {
        int count = 0;

        if (this.inventory.method_5438(1).method_31574(class_1802.field_27023)) {
            count++;
        }
        if (this.inventory.method_5438(2).method_31574(class_1802.field_27023)) {
            count++;
        }

        return count;
    }

    /**
     * Only the first passenger from method_31483 can control, and only if it is a class_1309.
     */
    @Nullable
    @Override
    public class_1309 method_5642() {
        if (this.method_5782()) {
            class_1297 entity = this.method_31483();
            if (entity instanceof class_1309 livingEntity) {
                return livingEntity;
            }
        }
        return null;
    }

    /**
     * Without control, a ridden mount receives zero input and stays put; an unridden one passes
     * movementInput through unchanged.
     */
    @Override
    public void method_6091(class_243 movementInput) {
        if (this.method_5782() && this.method_31483() instanceof class_1309 rider) {
            // A null owner lets any rider steer.
            boolean canControl = this.isTamed() && this.method_6725() &&
                    (this.getOwnerUUID() == null || this.getOwnerUUID().equals(rider.method_5667()));

            if (canControl) {
                // The mount takes the rider's yaw and half its pitch. The previous, body and head
                // yaw are all set to match so the model does not lag behind the turn.
                this.method_36456(rider.method_36454());
                this.field_5982 = this.method_36454();
                this.method_36457(rider.method_36455() * 0.5F);
                this.method_5710(this.method_36454(), this.method_36455());
                this.field_6283 = this.method_36454();
                this.field_6241 = this.field_6283;

                // Sideways input is halved, and backward input is quartered: a forward value of -1
                // becomes -0.25.
                float sidewaysSpeed = rider.field_6212 * 0.5F;
                float forwardSpeed = rider.field_6250;
                if (forwardSpeed <= 0.0F) {
                    forwardSpeed *= 0.25F;
                }

                this.method_6125(0.2F);

                // Replaces only the vertical velocity and keeps horizontal momentum, and only on the
                // ground. Clearing the flag limits it to one jump per press.
                if (this.jumping && this.method_24828()) {
                    class_243 currentVelocity = this.method_18798();
                    class_243 jumpVelocity = new class_243(currentVelocity.field_1352, this.jumpStrength * this.getJumpMultiplier(), currentVelocity.field_1350);
                    this.method_18799(jumpVelocity);
                    this.jumping = false;
                }

                // Applied on every airborne tick while descending, so it compounds: with a
                // multiplier of 1.2, a downward speed of 0.1 becomes 0.12.
                if (!this.method_24828() && this.method_18798().field_1351 < 0.0) {
                    this.method_18800(this.method_18798().field_1352, this.method_18798().field_1351 * this.getFallMultiplier(), this.method_18798().field_1350);
                }

                // The vertical component of movementInput is kept; only the horizontal parts come
                // from the rider.
                super.method_6091(new class_243(sidewaysSpeed, movementInput.field_1351, forwardSpeed));
            } else {
                super.method_6091(class_243.field_1353);
            }
        } else {
            super.method_6091(movementInput);
        }
    }

    protected abstract float getJumpMultiplier();

    protected abstract float getFallMultiplier();

    /**
     * The saddle flag follows slot 0 in both directions, so taking the saddle out of the menu
     * unsaddles the mount.
     */
    @Override
    public void method_5453(class_1263 sender) {
        if (sender.method_5438(0).method_31574(class_1802.field_8175) && !method_6725()) {
            setSaddled(true);
        }
        if (!sender.method_5438(0).method_31574(class_1802.field_8175) && method_6725()) {
            setSaddled(false);
        }

        // Bundle slots only accept bundles
        for (int i = 1; i <= 2; i++) {
            // Any non-bundle stack in a bundle slot is replaced with the empty stack.
            class_1799 stack = sender.method_5438(i);
            if (!stack.method_7960() && !stack.method_31574(class_1802.field_27023)) {
                sender.method_5447(i, class_1799.field_8037);
            }
        }

        // A lone bundle in slot 2 moves to slot 1, so one bundle always sits in the first bundle
        // slot.
        if (sender.method_5438(1).method_7960() && sender.method_5438(2).method_31574(class_1802.field_27023)) {
            sender.method_5447(1, sender.method_5438(2));
            sender.method_5447(2, class_1799.field_8037);
        }

        boolean storageNotEmpty = false;

        // Scans slots 3 to 17 and stops at the first non-empty one.
        for (int i = BASE_SLOTS; i < INVENTORY_SIZE; i++) {
            if (!sender.method_5438(i).method_7960()) {
                storageNotEmpty = true;
                break;
            }
        }

        // Bundles cannot be removed while storage still holds items
        if (storageNotEmpty) {
            // If a bundle slot no longer holds a bundle, it gets back the bundle found in the same
            // slot of the mount's inventory field.
            if (!sender.method_5438(1).method_31574(class_1802.field_27023) && inventory.method_5438(1).method_31574(class_1802.field_27023)) {
                sender.method_5447(1, inventory.method_5438(1));
            }
            if (!sender.method_5438(2).method_31574(class_1802.field_27023) && inventory.method_5438(2).method_31574(class_1802.field_27023)) {
                sender.method_5447(2, inventory.method_5438(2));
            }
        }
    }

    /**
     * Returns the current object, which resetInventory replaces, so callers should fetch it again
     * after a bundle change.
     */
    public class_1277 getInventory() {
        return inventory;
    }

    /**
     * Works only on the server, only for a tamed mount, and only for the owner or when there is no
     * owner.
     */
    public void method_6722(class_1657 player) {
        if (!this.method_37908().field_9236 && this.isTamed()) {
            if (this.getOwnerUUID() == null || this.getOwnerUUID().equals(player.method_5667())) {
                if (player instanceof class_3222 serverPlayer) {
                    // Closes any open handler other than field_7498 first, so the mount menu
                    // replaces it.
                    if (serverPlayer.field_7512 != serverPlayer.field_7498) {
                        serverPlayer.method_7346();
                    }
                    serverPlayer.method_17355(new ExtendedScreenHandlerFactory<UUID>() {
                        @Nullable
                        @Override
                        public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
                            return MountEntity.this.createMountScreenHandler(syncId, playerInventory);
                        }

                        @Override
                        public class_2561 method_5476() {
                            return MountEntity.this.method_5476();
                        }

                        @Override
                        public UUID getScreenOpeningData(class_3222 player) {
                            // The mount's UUID is the extra data sent with the open request.
                            return MountEntity.this.method_5667();
                        }
                    });
                }
            }
        }
    }

    protected abstract class_1703 createMountScreenHandler(int syncId, class_1661 playerInventory);

    /**
     * The owner is written only when one is set. Items go out as a full-size list, with empty
     * stacks in empty slots, using the world's registries.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Saddled", this.method_6725());
        nbt.method_10556("Tamed", this.isTamed());
        nbt.method_10569("Temper", this.temper);
        if (this.getOwnerUUID() != null) {
            nbt.method_25927("Owner", this.getOwnerUUID());
        }
        if (inventory != null) {
            class_2371<class_1799> items = class_2371.method_10213(inventory.method_5439(), class_1799.field_8037);
            for (int i = 0; i < inventory.method_5439(); i++) {
                items.set(i, inventory.method_5438(i));
            }
            class_1262.method_5426(nbt, items, this.method_37908().method_30349());
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Setting the saddle first may put a fresh saddle in slot 0; the saved items read below
        // then overwrite it.
        this.setSaddled(nbt.method_10577("Saddled"));
        this.setTamed(nbt.method_10577("Tamed"));
        this.temper = nbt.method_10550("Temper");
        if (nbt.method_25928("Owner")) {
            this.setOwnerUUID(nbt.method_25926("Owner"));
        }
        // When the Items tag is absent, the current slots are left untouched. Otherwise up to the
        // smaller of the two sizes is copied.
        if (inventory != null && nbt.method_10573("Items", 9)) {
            class_2371<class_1799> items = class_2371.method_10213(inventory.method_5439(), class_1799.field_8037);
            class_1262.method_5429(nbt, items, this.method_37908().method_30349());
            for (int i = 0; i < Math.min(items.size(), inventory.method_5439()); i++) {
                inventory.method_5447(i, items.get(i));
            }
        }
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // The saddle drop is spawned from the flag, not from slot 0. The bundles in slots 1 and 2
        // and the storage slots are dropped from inventory.
        if (!this.method_37908().field_9236) {
            if (this.method_6725()) {
                this.spawnAtLocation(class_1802.field_8175);
            }
            if (inventory != null) {
                for (int i = 1; i < inventory.method_5439(); i++) {
                    class_1799 itemStack = inventory.method_5438(i);
                    if (!itemStack.method_7960()) {
                        class_1264.method_5449(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), itemStack);
                    }
                }
            }
        }
    }

    /**
     * Spawns one item half a block above the mount's position.
     */
    protected void spawnAtLocation(class_1792 item) {
        class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318() + 0.5, this.method_23321(), new class_1799(item));
        this.method_37908().method_8649(itemEntity);
    }

    /**
     * Compares identity only, so it is true for any object other than the current inventory,
     * including one replaced by resetInventory.
     */
    public boolean areInventoriesDifferent(class_1263 inventory) {
        return this.inventory != inventory;
    }

    /**
     * Passes 35% of the fall distance to the base class: a fall of 10 blocks is handled as 3.5.
     */
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return super.method_5747(fallDistance * 0.35f, damageMultiplier, damageSource);
    }

    /**
     * Upper bound that increaseTemper clamps temper to.
     */
    protected abstract int getMaxTemper();
}
