package com.welvavan.beastsofvale.screen.custom;

import com.welvavan.beastsofvale.entity.mount.MountEntity;
import com.welvavan.beastsofvale.screen.ModScreenHandlers;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

/**
 * Handler slots 0–17 match mount inventory indices 0–17 one to one. Player inventory follows at
 * 18–44 and the hotbar at 45–53, and method_7601 relies on that order.
 */
public class MountScreenHandler extends class_1703 {
    private final class_1263 mountInventory;
    private final MountEntity mount;

    // Mount slot indices (relative to mountInventory)
    private static final int SADDLE_SLOT = 0;
    private static final int UPGRADE_SLOT_1 = 1;
    private static final int UPGRADE_SLOT_2 = 2;
    /**
     * Storage occupies indices 3–17; the loops below use 18 as their fixed upper bound.
     */
    private static final int INVENTORY_START_INDEX = 3;

    // Client-side factory
    public static MountScreenHandler create(int syncId, class_1661 playerInventory, UUID mountUUID) {
        // Looks for the mount by UUID only within 16 blocks around the player's bounding box.
        List<MountEntity> mounts = playerInventory.field_7546.method_37908().method_8390(
                MountEntity.class,
                playerInventory.field_7546.method_5829().method_1014(16.0),
                entity -> entity.method_5667().equals(mountUUID)
        );
        MountEntity mountEntity = mounts.isEmpty() ? null : mounts.getFirst();
        // If the mount is not found, a blank 20-slot inventory keeps the slot layout intact, and
        // mount stays null.
        class_1277 inventory = mountEntity != null ? mountEntity.getInventory() : new class_1277(20);
        return new MountScreenHandler(syncId, playerInventory, inventory, mountEntity);
    }

    // Server-side constructor
    public MountScreenHandler(int syncId, class_1661 playerInventory, class_1263 mountInventory, MountEntity mount) {
        super(ModScreenHandlers.MOUNT_SCREEN_HANDLER, syncId);
        method_17359(mountInventory, 17);
        this.mountInventory = mountInventory;
        this.mount = mount;

        // Open the mount's inventory
        mountInventory.method_5435(playerInventory.field_7546);

        // Saddle slot
        this.method_7621(new class_1735(this.mountInventory, SADDLE_SLOT, 6, 17) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Only a saddle goes in, and only into an empty slot.
                return stack.method_31574(class_1802.field_8175) && !method_7681();
            }
        });

        // Upgrade slot 1 (requires slot 2 to be empty for sequencing) - SHIFT+Click to initiate transfer
        this.method_7621(new class_1735(this.mountInventory, UPGRADE_SLOT_1, 6, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // A bundle may go in only while all storage is empty, slot 2 is empty and this
                // slot is empty.
                if (!stack.method_31574(class_1802.field_27023)) {
                    return false;
                }
                // Check if all storage items (slots 3-17) are empty
                for (int i = INVENTORY_START_INDEX; i < 18; i++) {
                    if (!mountInventory.method_5438(i).method_7960()) {
                        return false;
                    }
                }
                // Check if slot 2 is empty (sequencing)
                if (!mountInventory.method_5438(UPGRADE_SLOT_2).method_7960()) {
                    return false;
                }
                return !method_7681();
            }

            @Override
            public int method_7675() {
                return 1; // Bundles stack to 1
            }

            // Bundles come out in reverse order: slot 1 stays locked while slot 2 holds anything
            // or storage holds items.
            @Override
            public boolean method_7674(class_1657 player) {
                // Prevent taking if any storage slots have items
                for (int i = INVENTORY_START_INDEX; i < 18; i++) {
                    if (!mountInventory.method_5438(i).method_7960()) {
                        return false;
                    }
                }
                // Prevent taking slot 1 if slot 2 still has a bundle
                if (!mountInventory.method_5438(UPGRADE_SLOT_2).method_7960()) {
                    return false;
                }
                return super.method_7674(player);
            }
        });

        // Upgrade slot 2 (requires slot 1 to have a bundle for sequencing) - SHIFT+Click to initiate transfer
        this.method_7621(new class_1735(this.mountInventory, UPGRADE_SLOT_2, 6, 53) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Slot 2 accepts a bundle only after slot 1 is filled, so upgrades are added in
                // order 1 then 2.
                if (!stack.method_31574(class_1802.field_27023)) {
                    return false;
                }
                // Check if all storage items (slots 3-17) are empty
                for (int i = INVENTORY_START_INDEX; i < 18; i++) {
                    if (!mountInventory.method_5438(i).method_7960()) {
                        return false;
                    }
                }
                // Check if slot 1 has a bundle (sequencing)
                if (mountInventory.method_5438(UPGRADE_SLOT_1).method_7960()) {
                    return false;
                }
                return !method_7681();
            }

            @Override
            public int method_7675() {
                return 1; // Bundles stack to 1
            }

            // Slot 2 can be taken whenever storage is empty, which then reopens slot 1.
            @Override
            public boolean method_7674(class_1657 player) {
                // Prevent taking if any storage slots have items
                for (int i = INVENTORY_START_INDEX; i < 18; i++) {
                    if (!mountInventory.method_5438(i).method_7960()) {
                        return false;
                    }
                }
                return super.method_7674(player);
            }
        });

        // Storage slots (enabled based on bundle count) - to the right of the saddle and upgrade slots
        // 3 rows of 5 columns (15 slots total)
        int storageStartX = 82; // To the right of the mount entity display
        int storageStartY = 17;
        // storageSlot copies slot because slot++ makes slot unusable inside the anonymous class.
        int slot = INVENTORY_START_INDEX;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 5; ++col) {
                // Capture slot index for use in the anonymous class
                int storageSlot = slot;
                this.method_7621(new class_1735(this.mountInventory, slot++, storageStartX + col * 18, storageStartY + row * 18) {
                    @Override
                    public boolean method_7682() {
                        // Calculate how many storage slots are unlocked based on bundle count
                        int unlocked = 0;
                        // Example: bundle in slot 1 only gives 7 unlocked slots. Index 9 is open
                        // (9−3 = 6 < 7) and index 10 is closed. A bundle in slot 2 alone unlocks
                        // nothing.
                        boolean bundle1 = mountInventory.method_5438(UPGRADE_SLOT_1).method_31574(class_1802.field_27023);
                        boolean bundle2 = mountInventory.method_5438(UPGRADE_SLOT_2).method_31574(class_1802.field_27023);
                        if (bundle1 && bundle2) {
                            unlocked = 15; // Both bundles = unlock all 3 rows
                        } else if (bundle1) {
                            unlocked = 7;  // 1 bundle = unlock 7 slots (slots 3-9)
                        }
                        // No bundles = unlocked = 0 (no rows unlocked)
                        // Storage slots start at index 3
                        // Slots with index-3 < unlocked are available
                        return (storageSlot - INVENTORY_START_INDEX) < unlocked;
                    }

                    @Override
                    public boolean method_7680(class_1799 stack) {
                        // Can only insert if this slot is currently unlocked
                        return this.method_7682();
                    }
                });
            }
        }

        // Player inventory (positioned lower to not overlap with gear slots)
        int playerInvStartY = 84;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices 9–35 are the main rows; indices 0–8 are the hotbar, added
                // below.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, playerInvStartY + row * 18));
            }
        }

        // Player hotbar (below main inventory)
        int hotbarY = playerInvStartY + 54 + 4;
        // hotbarY = 84 + 54 + 4 = 142, a 4-pixel gap under the three rows.
        for (int col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, hotbarY));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Fails when no mount was found (null), so the client fallback screen cannot be kept in
        // use.
        return this.mount != null && this.mount.method_5805() && this.mount.method_5739(player) < 8.0F
                && this.mountInventory.method_5443(player);
    }

    public int getInventorySize() {
        return this.mount != null ? this.mount.getStorageCapacity() : 0;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 clickedSlot = this.field_7761.get(slot);

        // Early return only if slot is null or doesn't have an item
        if (clickedSlot == null || !clickedSlot.method_7681()) {
            return itemStack;
        }

        // Process the item stack
        class_1799 clickedStack = clickedSlot.method_7677();
        itemStack = clickedStack.method_7972();
        // Counts as mount side only the unlocked storage plus the three gear slots, e.g. capacity
        // 7 gives 10, so handler slots 0–9.
        int inventorySize = INVENTORY_START_INDEX + (this.mount != null ? this.mount.getStorageCapacity() : 0);

        // Mount-to-player moves fill from the end of the player range first, since the last
        // argument is true.
        if (slot < inventorySize) {
            // Moving from mount inventory to player inventory
            if (!this.method_7616(clickedStack, inventorySize, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
        } else {
            // Moving from player inventory to mount inventory
            // Try to move saddles to the saddle slot
            if (clickedStack.method_31574(class_1802.field_8175) && !this.field_7761.get(SADDLE_SLOT).method_7681()) {
                if (!this.method_7616(clickedStack, SADDLE_SLOT, SADDLE_SLOT + 1, false)) {
                    return class_1799.field_8037;
                }
            }
            // Try to move bundles to upgrade slots (slots 1-2, sequenced)
            else if (this.isStorageItem(itemStack) && (this.field_7761.get(UPGRADE_SLOT_1).method_7680(clickedStack) || this.field_7761.get(UPGRADE_SLOT_2).method_7680(clickedStack))) {
                // Slot 1 fills first; slot 2 takes a bundle only after slot 1
                if (!this.method_7616(clickedStack, UPGRADE_SLOT_1, UPGRADE_SLOT_2 + 1, false)) {
                    return class_1799.field_8037;
                }
            }
            // Otherwise move to mount inventory storage slots
            else if (this.mount == null || this.mount.getStorageCapacity() <= 0) {
                return class_1799.field_8037;
            } else {
                if (!this.method_7616(clickedStack, INVENTORY_START_INDEX, INVENTORY_START_INDEX + this.mount.getStorageCapacity(), false)) {
                    return class_1799.field_8037;
                }
            }
        }

        // Update slot state (if we returned early, we already exited the method)
        if (clickedStack.method_7960()) {
            // A fully moved stack empties the slot; otherwise the slot is only marked changed.
            clickedSlot.method_53512(class_1799.field_8037);
        } else {
            clickedSlot.method_7668();
        }

        return itemStack;
    }

    private boolean isStorageItem(class_1799 stack) {
        return stack.method_31574(class_1802.field_27023);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.mountInventory.method_5432(player);
    }

    public MountEntity getMount() {
        return this.mount;
    }

    /**
     * True while any storage slot holds items, the same condition that blocks adding or removing
     * upgrade bundles; MountScreen uses it to shade those slots.
     */
    public boolean isUpgradeSlotLocked() {
        // Check if any storage slots contain items
        for (int i = INVENTORY_START_INDEX; i < 18; i++) {
            if (!this.mountInventory.method_5438(i).method_7960()) {
                return true;
            }
        }
        return false;
    }
}
