/*
 * Registers the menu type for mount inventories as beastsofvale:mount_screen_handler. Its factory
 * receives the sync id, the player inventory and a UUID decoded with class_4844.field_48453, then
 * passes them to MountScreenHandler.create to find the mount. registerScreenHandler only logs;
 * calling it loads the class so this registration runs.
 */
package com.welvavan.beastsofvale.screen;

import com.welvavan.beastsofvale.BeastsofvaleMod;
import com.welvavan.beastsofvale.screen.custom.MountScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4844;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final class_3917<MountScreenHandler> MOUNT_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("beastsofvale", "mount_screen_handler"),
            new ExtendedScreenHandlerType<>(
                    (syncId, playerInventory, uuid) -> MountScreenHandler.create(syncId, playerInventory, uuid),
                    class_4844.field_48453
            )
    );

    public static void registerScreenHandler() {
        BeastsofvaleMod.LOGGER.info("Registering Screen Handlers for beastsofvale");
    }
}
