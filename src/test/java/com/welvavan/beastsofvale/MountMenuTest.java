/*
 * Exercises the mount menu: opening it from the entity on server and client, slot rules,
 * shift-click routing, the inventory listener, the reach check and drawing. JUnit builds a new
 * instance per test, so each test gets its own world, empty-handed owner, tamed chocobo and
 * MountScreenHandler. Handler slot 0 holds the saddle, 1 and 2 hold bundles and 3 to 17 are
 * storage. The owner's slots follow, with its inventory slots 0 to 2 at handler slots 45 to 47.
 */
package com.welvavan.beastsofvale;

import static com.welvavan.beastsofvale.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welvavan.beastsofvale.entity.mount.MountEntity;
import com.welvavan.beastsofvale.screen.ModScreenHandlers;
import com.welvavan.beastsofvale.screen.custom.MountScreen;
import com.welvavan.beastsofvale.screen.custom.MountScreenHandler;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class MountMenuTest {
    private final class_3218 world = new class_3218();
    private final class_3222 owner = player(world, null, 0);
    private final MountEntity mount = tamedBy(CHOCOBO, owner);
    private final class_1277 inventory = mount.getInventory();
    private final MountScreenHandler handler = new MountScreenHandler(1, owner.getInventory(), inventory, mount);
    /**
     * These slots are the handler's live list, so slot checks below see later inventory changes.
     */
    private final List<class_1735> slots = handler.field_7761;

    private static class_1799 stack(class_1792 item) {
        return new class_1799(item);
    }

    private long unlockedStorage() {
        // Counts which of the 15 storage slots, handler indices 3 to 17, pass method_7682.
        return slots.subList(3, 18).stream().filter(class_1735::method_7682).count();
    }

    @Test
    void ownerOpensTheMenuAndTheClientBuildsItsHandlerAndScreen() {
        class_746 clientPlayer = new class_746(world);
        // The client singleton's player is set so the open also builds a client handler. The
        // finally block clears it so no later test inherits it.
        class_310.method_1551().field_1724 = clientPlayer;
        try {
            owner.method_5804(mount);
            // The owner is riding when it uses the mount. Both sides then hold distinct handlers
            // over the same mount.
            assertSame(class_1269.field_5812, use(mount, owner));
            MountScreenHandler server = (MountScreenHandler) owner.field_7512;
            MountScreenHandler client = (MountScreenHandler) clientPlayer.field_7512;
            assertSame(mount, server.getMount());
            assertNotSame(server, client);
            assertSame(mount, client.getMount());
            MountScreen screen = (MountScreen) class_310.method_1551().currentScreen;
            assertSame(client, screen.field_2797);
            // The screen's size is 427 by 240.
            assertEquals(List.of(427, 240), List.of(screen.field_22789, screen.field_22790));
        } finally {
            class_310.method_1551().field_1724 = null;
        }

        mount.method_5772();
        owner.method_7346();
        owner.setSneaking(true);
        // While sneaking, with no bundle in mount slot 1, the use returns field_5811 and the
        // owner's handler stays field_7498.
        assertSame(class_1269.field_5811, use(mount, owner));
        assertSame(owner.field_7498, owner.field_7512);
        inventory.method_5447(1, stack(class_1802.field_27023));
        // Once slot 1 holds a bundle, the same sneaking use returns field_21466 and opens the
        // menu.
        assertSame(class_1269.field_21466, use(mount, owner));
        assertInstanceOf(MountScreenHandler.class, owner.field_7512);

        // A random UUID matches no mount, so the handler has none and reports itself unusable.
        MountScreenHandler lost = MountScreenHandler.create(2, owner.getInventory(), UUID.randomUUID());
        assertNull(lost.getMount());
        assertFalse(lost.method_7597(owner));
    }

    @Test
    void slotsTakeTheSaddleAndBundlesInOrderAndBundlesUnlockStorage() {
        assertTrue(slots.get(0).method_7680(stack(class_1802.field_8175)));
        // method_7680 only tests an item and places nothing, which is why the count below is still
        // 0.
        assertFalse(slots.get(0).method_7680(stack(class_1802.field_27023)));
        assertFalse(slots.get(1).method_7680(stack(class_1802.field_8175)));
        // Slot 2 refuses a bundle while slot 1 is empty, so bundles go in order.
        assertFalse(slots.get(2).method_7680(stack(class_1802.field_27023)));
        assertTrue(slots.get(1).method_7680(stack(class_1802.field_27023)));
        assertEquals(0, unlockedStorage());

        slots.get(1).method_53512(stack(class_1802.field_27023));
        // One bundle unlocks 7 storage slots, handler slots 3 to 9. Slot 10, the eighth, still
        // refuses.
        assertEquals(7, unlockedStorage());
        assertTrue(slots.get(9).method_7680(stack(class_1802.field_8680)));
        assertFalse(slots.get(10).method_7680(stack(class_1802.field_8680)));
        assertTrue(slots.get(2).method_7680(stack(class_1802.field_27023)));
        slots.get(2).method_53512(stack(class_1802.field_27023));
        // The second bundle unlocks the remaining 8, for 15 in all.
        assertEquals(15, unlockedStorage());
        // With slot 2 filled, the bundle in slot 1 cannot be taken out. Only the last bundle is
        // removable.
        assertFalse(slots.get(1).method_7674(owner));
        assertTrue(slots.get(2).method_7674(owner));

        slots.get(17).method_53512(stack(class_1802.field_8680));
        // An item in slot 17, a slot unlocked by the second bundle, locks the upgrade slot and
        // keeps bundle 2 in place.
        assertTrue(handler.isUpgradeSlotLocked());
        assertFalse(slots.get(2).method_7674(owner));
        inventory.method_5447(2, class_1799.field_8037);
        // Slot 2 is emptied through the inventory, not the slot. With slot 17 still filled, it
        // then refuses a bundle.
        assertFalse(slots.get(2).method_7680(stack(class_1802.field_27023)));
    }

    @Test
    void shiftClickRoutesSaddleBundleAndItemsIntoTheMountAndBack() {
        owner.getInventory().method_5447(0, stack(class_1802.field_8175));
        owner.getInventory().method_5447(1, stack(class_1802.field_27023));
        owner.getInventory().method_5447(2, new class_1799(class_1802.field_8680, 10));
        // A spider eye with no storage unlocked stays put, and method_7601 returns an empty stack.
        assertTrue(handler.method_7601(owner, 47).method_7960());
        assertEquals("10 minecraft:spider_eye", owner.getInventory().method_5438(2).toString());

        // Shift-clicking the saddle from the owner's slot 0 lands it in the saddle slot and sets
        // the saddled flag.
        handler.method_7601(owner, 45);
        assertTrue(mount.method_6725());
        handler.method_7601(owner, 46);
        assertTrue(inventory.method_5438(1).method_31574(class_1802.field_27023));
        handler.method_7601(owner, 47);
        // With a bundle in place, the 10 spider eyes move as one stack into the first storage
        // slot, mount slot 3.
        assertEquals("10 minecraft:spider_eye", inventory.method_5438(3).toString());
        assertTrue(owner.getInventory().method_5438(2).method_7960());

        // Moving the stack back from storage ends up in owner inventory slot 8.
        handler.method_7601(owner, 3);
        assertTrue(inventory.method_5438(3).method_7960());
        assertEquals("10 minecraft:spider_eye", owner.getInventory().method_5438(8).toString());
    }

    @Test
    void inventoryListenerKeepsTheSaddleFlagAndBundleSlots() {
        inventory.method_5447(0, stack(class_1802.field_8175));
        assertTrue(mount.method_6725());
        // The saddle flag follows slot 0 in both directions.
        inventory.method_5447(0, class_1799.field_8037);
        assertFalse(mount.method_6725());
        inventory.method_5447(1, stack(class_1802.field_8680));
        // A non-bundle put into slot 1 is dropped out of that slot.
        assertTrue(inventory.method_5438(1).method_7960());
        inventory.method_5447(2, stack(class_1802.field_27023));
        assertTrue(inventory.method_5438(1).method_31574(class_1802.field_27023));
        // A bundle put into slot 2 while slot 1 is empty is moved down into slot 1, so the
        // listener keeps the order rule too.
        assertTrue(inventory.method_5438(2).method_7960());
    }

    @Test
    void menuIsUsableOnlyWhileTheMountLivesWithinEightBlocks() {
        mount.setPos(7, 0, 0);
        // 7 blocks away is usable and 9 is not, so the limit sits between them.
        assertTrue(handler.method_7597(owner));
        mount.setPos(9, 0, 0);
        assertFalse(handler.method_7597(owner));
        mount.setPos(0, 0, 0);
        // Back at the origin, a mount that method_31472 was called on still makes the menu
        // unusable.
        mount.method_31472();
        assertFalse(handler.method_7597(owner));
    }

    @Test
    void screenDrawsBackgroundByBundlesAndThemeOverlayMountAndTitle() {
        MountScreen screen = (MountScreen) class_3929.create(ModScreenHandlers.MOUNT_SCREEN_HANDLER, handler, owner.getInventory(),
                class_2561.method_43471("entity.beastsofvale.chocobo"));
        screen.init(320, 240);
        // Centred from init(320, 240) for the 176 by 166 background: (320 - 176) / 2 = 72 and (240
        // - 166) / 2 = 37.
        int x = 72, y = 37;
        try {
            for (int bundles = 0; bundles <= 2; bundles++) {
                if (bundles > 0) {
                    // Bundles are added and never removed, so pass n draws with n bundles in slots
                    // 1 and 2.
                    inventory.method_5447(bundles, stack(class_1802.field_27023));
                }
                for (boolean dark : new boolean[] {true, false}) {
                    // Config is a static singleton shared by every test. The finally block
                    // restores darkMode to true.
                    BeastsofvaleConfig.get().darkMode = dark;
                    class_332 context = new class_332();
                    screen.method_25394(context, 0, 0, 0);
                    assertEquals(1, context.textures.size());
                    assertEquals(new class_332.Texture(context.textures.getFirst().id(), context.textures.getFirst().layer(), x, y, 0, 0, 176, 166, 256, 256),
                            context.textures.getFirst());
                    // The texture name carries the bundle count and a _dark suffix. For example,
                    // two bundles in dark mode give mount_gui_upgrade_2_dark.png.
                    assertEquals("beastsofvale:textures/gui/mount_gui_upgrade_" + bundles + (dark ? "_dark" : "") + ".png",
                            context.textures.getFirst().id().toString());
                    // The title sits at 5, 6 inside the panel, in 0xFFFFFF when dark and 0x404040
                    // otherwise.
                    assertEquals(new class_332.Text(screen.field_22785, x + 5, y + 6, dark ? 0xFFFFFF : 0x404040, false), context.texts.getFirst());
                    assertEquals(new class_332.Entity(mount, x + 26, y + 17, x + 78, y + 88, 10), context.entities.getFirst());
                    assertTrue(context.fills.isEmpty());
                }
            }
        } finally {
            BeastsofvaleConfig.get().darkMode = true;
        }
        inventory.method_5447(3, stack(class_1802.field_8680));
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // Both bundles are still in place from the loop. An item in storage slot 3 now adds two 16
        // by 16 fills, 18 pixels apart in y.
        assertEquals(List.of(new class_332.Fill(x + 6, y + 35, x + 22, y + 51, 0x88000000), new class_332.Fill(x + 6, y + 53, x + 22, y + 69, 0x88000000)),
                context.fills);
    }
}
