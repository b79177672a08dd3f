/*
 * Draws the mount's inventory screen. The panel texture is chosen by how many of the counted item
 * sit in the mount's slots 1 and 2, and by the dark-mode setting. While the handler reports the
 * upgrade slots locked, dark overlays cover them. The screen also shows a preview of the mount and
 * the title. method_25394 records the mouse position before the parent draws, and the background
 * pass reads it for the preview.
 */
package com.welvavan.beastsofvale.screen.custom;

import com.welvavan.beastsofvale.BeastsofvaleConfig;
import com.welvavan.beastsofvale.entity.mount.MountEntity;

import net.minecraft.class_1661;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

public class MountScreen extends class_465<MountScreenHandler> {
    private static final class_2960 TEXTURE_0_UPGRADE = class_2960.method_60655("beastsofvale", "textures/gui/mount_gui_upgrade_0.png");
    private static final class_2960 TEXTURE_1ST_UPGRADE = class_2960.method_60655("beastsofvale", "textures/gui/mount_gui_upgrade_1.png");
    private static final class_2960 TEXTURE_2ND_UPGRADE = class_2960.method_60655("beastsofvale", "textures/gui/mount_gui_upgrade_2.png");
    private static final class_2960 TEXTURE_0_UPGRADE_DARK = class_2960.method_60655("beastsofvale", "textures/gui/mount_gui_upgrade_0_dark.png");
    private static final class_2960 TEXTURE_1ST_UPGRADE_DARK = class_2960.method_60655("beastsofvale", "textures/gui/mount_gui_upgrade_1_dark.png");
    private static final class_2960 TEXTURE_2ND_UPGRADE_DARK = class_2960.method_60655("beastsofvale", "textures/gui/mount_gui_upgrade_2_dark.png");

    /**
     * Comes from the handler and is null when no matching mount was found; each use below checks
     * for that.
     */
    private final MountEntity mount;
    /**
     * Last mouse coordinates, stored by method_25394 each frame and read when the entity preview
     * is drawn.
     */
    private float xMouse;
    private float yMouse;

    public MountScreen(MountScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.mount = handler.getMount();
    }

    /**
     * The offsets are set after super so they replace what the parent assigned. method_2388 here
     * reads only the title offsets.
     */
    @Override
    protected void method_25426() {
        super.method_25426();
        // Set title position to x=5, y=6 (relative to GUI top-left)
        this.field_25267 = 5;
        this.field_25268 = 6;

        // Set player inventory label position to x=8, y=74
        this.field_25269 = 8;
        this.field_25270 = 74;
    }

    /**
     * A null config, or any exception while getting it, yields dark mode, so a config problem
     * never stops the screen from drawing. It is called on every background and foreground pass.
     */
    private static boolean isDarkModeEnabled() {
        try {
            BeastsofvaleConfig config = BeastsofvaleConfig.get();
            return config == null || config.darkMode;
        } catch (Exception e) {
            // If config fails to load, default to dark mode
            return true;
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Centres the panel by halving the leftover space; for example, 400 and 176 give x = 112.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Count how many storage units are available (players start with 0)
        int numBundles = 0;
        if (this.mount != null) {
            // The count ranges from 0 to 2 and ignores which slot holds the item, so a single item
            // in slot 2 alone still selects the one-upgrade texture.
            if (mount.getInventory().method_5438(1).method_31574(class_1802.field_27023)) numBundles++;
            if (mount.getInventory().method_5438(2).method_31574(class_1802.field_27023)) numBundles++;
        }

        boolean darkMode = isDarkModeEnabled();

        class_2960 texture;
        if(darkMode){
            if (numBundles == 0) {
                texture = TEXTURE_0_UPGRADE_DARK;
            } else if (numBundles == 1) {
                texture = TEXTURE_1ST_UPGRADE_DARK;
            } else {
                texture = TEXTURE_2ND_UPGRADE_DARK;
            }
        }
        else{
            if (numBundles == 0) {
                texture = TEXTURE_0_UPGRADE;
            } else if (numBundles == 1) {
                texture = TEXTURE_1ST_UPGRADE;
            } else {
                texture = TEXTURE_2ND_UPGRADE;
            }
        }

        // Draws a panel-sized region from the texture's top-left corner, treating the texture as a
        // 256 by 256 sheet.
        context.method_25290(
                class_1921::method_62277,
                texture,
                x, y,
                0.0F, 0.0F,
                this.field_2792, this.field_2779,
                256, 256
        );

        // Draw darken overlay on upgrade slots if locked
        if (this.field_2797.isUpgradeSlotLocked()) {
            // Slot 1 (UPGRADE_SLOT_1)
            int slot1X = x + 6;
            // These offsets match the handler's upgrade slot positions (6,35) and (6,53).
            // 0x88000000 is black with alpha 0x88, which dims each 16-pixel slot by roughly half.
            int slot1Y = y + 35;
            int slotSize = 16;
            context.method_25294(slot1X, slot1Y, slot1X + slotSize, slot1Y + slotSize, 0x88000000);

            // Slot 2 (UPGRADE_SLOT_2)
            int slot2X = x + 6;
            int slot2Y = y + 53;
            context.method_25294(slot2X, slot2Y, slot2X + slotSize, slot2Y + slotSize, 0x88000000);
        }

        // Draw the mount entity
        if (this.mount != null) {
            // The preview is fitted into the box from (26,17) to (78,88) relative to the panel at
            // scale 10, and the stored mouse coordinates are passed along with it.
            int entityX = x + 26;
            int entityY = y + 17;
            int displayX = x + 78;
            int displayY = y + 88;
            int scale = 10;

            class_490.method_2486(context, entityX, entityY, displayX, displayY, scale, 0.05F, this.xMouse, this.yMouse, this.mount);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.xMouse = mouseX;
        this.yMouse = mouseY;
        // Mouse values are stored before super draws, because the background pass inside it reads
        // them. method_2380 runs afterwards so its output sits on top.
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        boolean darkMode = isDarkModeEnabled();

        // Draw text with white color for dark mode, dark gray for light mode
        int textColor = darkMode ? 0xFFFFFF : 0x404040;

        // Draw title at fixed position
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, textColor, false);
    }
}
