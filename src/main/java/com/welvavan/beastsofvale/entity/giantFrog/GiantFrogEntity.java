/*
 * A rideable, tameable giant frog mob built on the inherited mount logic. A right-click runs
 * through one interaction method in a fixed order: feeding a baby until it grows, recolouring with
 * dyes, the inventory for an owner who is already riding, mounting, then saddling or sneak-opening
 * the inventory. On the client, each tick charges a jump while the local rider holds the jump key
 * and picks which animation state runs. On the server, each tick runs the bucking roll, which
 * either tames the frog for its rider or throws the rider off and raises temper. The variant lives
 * in tracked data so both sides agree, and it is saved to NBT together with the feed count.
 */
package com.welvavan.beastsofvale.entity.giantFrog;

import com.welvavan.beastsofvale.entity.ModEntities;
import com.welvavan.beastsofvale.entity.mount.MountEntity;
import com.welvavan.beastsofvale.screen.custom.MountScreenHandler;
import com.welvavan.beastsofvale.sound.ModSounds;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1353;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;

public class GiantFrogEntity extends MountEntity {
    /**
     * Tracked integer holding the variant id. The setter masks it to 0..255 and the getter masks
     * it again, so a raw value loaded from NBT still maps through the variant lookup.
     */
    private static final class_2940<Integer> DATA_ID_TYPE_VARIANT =
            class_2945.method_12791(GiantFrogEntity.class, class_2943.field_13327);

    /**
     * Number of feedings a baby needs before it grows up. The thirteenth feeding clears the baby
     * flag.
     */
    private static final int FEED_THRESHOLD = 13;
    /**
     * Feedings so far. It is counted only on the server and saved under SpidereyeFeedCount.
     */
    private int spidereyeFeedCount = 0;

    /**
     * These states are public so a renderer can copy them each frame. They are started and stopped
     * only by the client-side parts of the tick method.
     */
    public class_7094 idleAnimationState = new class_7094();
    public class_7094 walkingAnimationState = new class_7094();
    public class_7094 runningAnimationState = new class_7094();
    public class_7094 jumpingAnimationState = new class_7094();

    /**
     * Ground contact on the previous client tick. It is used to detect the take-off and landing
     * edges that start and stop the jump animation.
     */
    private boolean prevOnGround = true;

    /**
     * Each tick the jump key is held adds JUMP_CHARGE_SPEED, up to MAX_JUMP_STRENGTH, so a full
     * charge takes about twelve ticks. On release the charge is multiplied by 100 and cast to an
     * int: about 10 for a one-tick tap and 120 at full charge.
     */
    private static final float MAX_JUMP_STRENGTH = 1.2f;
    private static final float JUMP_CHARGE_SPEED = 0.1f;
    private static final float GIANT_FROG_JUMP_MULTIPLIER = 1.3f;
    private static final float GIANT_FROG_FALL_MULTIPLIER = 1.1f;

    /**
     * Client-only charge state. It resets when the key is released, when the frog leaves the
     * ground mid-charge, or when the local player is not riding with the jump check passing.
     */
    private boolean isJumpCharging = false;
    private float currentJumpStrength = 0f;

    public GiantFrogEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Lower priority numbers win when goals compete. The tempt goal matches the same item the
     * breeding check accepts, so one item lures the frog, breeds it and feeds babies.
     */
    @Override
    protected void method_5959() {
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new class_1374(this, 2.0));
        field_6201.method_6277(2, new class_1341(this, 1.0));
        field_6201.method_6277(3, new class_1391(this, 1.25, stack -> stack.method_31574(class_1802.field_8680), false));
        field_6201.method_6277(4, new class_1353(this, 1.25));
        field_6201.method_6277(5, new class_1394(this, 1.0));
        field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0f));
        field_6201.method_6277(7, new class_1376(this));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Super is called first so the inherited tracked values are registered. The variant then
        // gets default 0, which a new or bred frog keeps until something sets it.
        super.method_5693(builder);
        builder.method_56912(DATA_ID_TYPE_VARIANT, 0);
    }

    /**
     * Attribute set for the frog's entity type. It starts from the animal defaults and overrides
     * four values.
     */
    public static class_5132.class_5133 createGiantFrogAttributes(){
        return class_1429.method_26828()
                .method_26868(class_5134.field_23716, 40)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23717, 14)
                .method_26868(class_5134.field_52450, 4);
    }

    /**
     * Runs exactly one of idle, walking and running. Ridden and moving gives running, moving alone
     * gives walking, and anything else gives idle. Moving means squared velocity above 0.001, a
     * speed of about 0.032 blocks per tick. A state is started only when it is not already
     * running, because starting it again would reset its start time to the current age every tick.
     */
    private void setupAnimationStates() {
        boolean isRidden = method_5782();
        boolean isMoving = method_18798().method_37268() > 0.001;

        if (isRidden && isMoving) {
            if (!this.runningAnimationState.method_41327()) {
                this.runningAnimationState.method_41322(this.field_6012);
            }
            this.walkingAnimationState.method_41325();
            this.idleAnimationState.method_41325();
        } else if (isMoving) {
            if (!this.walkingAnimationState.method_41327()) {
                this.walkingAnimationState.method_41322(this.field_6012);
            }
            this.idleAnimationState.method_41325();
            this.runningAnimationState.method_41325();
        } else {
            if (!this.idleAnimationState.method_41327()) {
                this.idleAnimationState.method_41322(this.field_6012);
            }
            this.walkingAnimationState.method_41325();
            this.runningAnimationState.method_41325();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The bucking cooldown counts down on both sides each tick, but only the server-side roll
        // checks it.
        if (this.buckingCooldown > 0) {
            buckingCooldown--;
        }
        if (this.method_37908().field_9236) {
            class_310 client = class_310.method_1551();
            class_1657 player = client.field_1724;
            // Charging applies only to the frog the local player rides, and only when the extra
            // jump check passes. In every other case any leftover charge is dropped.
            if (player != null && player.method_5854() == this && method_6153()) {
                boolean jumpPressed = client.field_1690.field_1903.method_1434();

                // Holding the key on the ground starts a fresh charge at zero, then adds to it
                // each tick. The clamp stops float rounding from pushing the charge past the
                // maximum.
                if (jumpPressed && this.method_24828()) {
                    if (!isJumpCharging) {
                        isJumpCharging = true;
                        currentJumpStrength = 0f;
                    }

                    if (currentJumpStrength < MAX_JUMP_STRENGTH) {
                        currentJumpStrength += JUMP_CHARGE_SPEED;
                        if (currentJumpStrength > MAX_JUMP_STRENGTH) {
                            currentJumpStrength = MAX_JUMP_STRENGTH;
                        }
                    }
                } else {
                    if (isJumpCharging) {
                        // Releasing the key, or leaving the ground while it is still held, ends
                        // the charge. The jump fires only if the frog is still on the ground with
                        // a positive charge, so a charge that ends in mid-air is thrown away.
                        if (currentJumpStrength > 0 && this.method_24828()) {
                            // Hands the integer charge to the inherited jump handling and plays
                            // the jump sound once per release.
                            method_6154((int) (currentJumpStrength * 100));
                            method_6155(0);
                            method_5783(class_3417.field_14831, 0.4F, 1F);
                        }
                        isJumpCharging = false;
                        currentJumpStrength = 0f;
                    }
                }
            } else {
                isJumpCharging = false;
                currentJumpStrength = 0f;
            }
        }

        // クライアント側のアニメーション処理
        if (this.method_37908().field_9236) {
            boolean onGround = this.method_24828();
            double yVel = this.method_18798().field_1351;

            // Take-off also needs upward speed above 0.1, so stepping off a ledge does not start
            // the jump animation. Landing stops it.
            if (prevOnGround && !onGround && yVel > 0.1) {
                if (!jumpingAnimationState.method_41327()) {
                    jumpingAnimationState.method_41322(this.field_6012);
                }
            } else if (!prevOnGround && onGround) {
                jumpingAnimationState.method_41325();
            }

            // This is set only after the comparison above, so during that comparison it still
            // holds the previous tick's value.
            prevOnGround = onGround;

            setupAnimationStates();
        }

        // サーバー側の処理: 騎乗中の暴れ馬ロジック実装
        if (!this.method_37908().field_9236 && this.method_5805() && !this.isTamed() && this.method_5782() && buckingCooldown == 0) {
            // The taming chance is temper out of getMaxTemper. A random value in [0, 60) is
            // compared with temper, so temper 30 tames half the time and temper 60 or more always
            // tames.
            if (this.field_5974.method_43048(getMaxTemper()) < temper) {
                class_1309 rider = method_5642();
                // If the controlling passenger is not a player, there is no taming and no
                // cooldown, so the roll repeats next tick.
                if (rider instanceof class_1657 player) {
                    this.setTamed(true);
                    this.setOwnerUUID(player.method_5667());
                    player.method_7353(class_2561.method_43471("entity.beastsofvale.giant_frog.tamed"), true);
                    ((class_3218) this.method_37908()).method_65096(class_2398.field_11201, this.method_23317(), this.method_23318() + 1.5, this.method_23321(), 10, 0.5, 0.5, 0.5, 0.1);
                    this.method_5783(class_3417.field_14709, 1.0F, 1.0F);
                }
            } else {
                // A failed roll raises temper by 2 and throws every passenger off. It also applies
                // a status effect for 20 ticks at amplifier 2 and sets a 40 to 80 tick wait before
                // the next roll. Because the rider is dismounted, the next attempt needs them to
                // mount again.
                this.increaseTemper(2);
                ((class_3218) this.method_37908()).method_65096(class_2398.field_11251, this.method_23317(), this.method_23318() + 1.5, this.method_23321(), 5, 0.4, 0.4, 0.4, 0.1);
                this.method_5783(ModSounds.GIANT_FROG_DAMAGE, 1.0F, 1.0F);
                this.method_5772();
                this.method_6092(new class_1293(class_1294.field_5909, 20, 2, false, false));
                buckingCooldown = 40 + field_5974.method_43048(41);
            }
        }
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
    }

    public GiantFrogVariant getGiantFrogVariant() {
        // Keeps only the low 8 bits before the lookup, so a stored 257 becomes 1.
        return GiantFrogVariant.byId(this.getTypeVariant() & 255);
    }

    public void setGiantFrogVariant(GiantFrogVariant variant) {
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The child is made from the entity type with no variant set, so it keeps the tracked
        // default of 0 whatever the parents' colours.
        return ModEntities.GIANT_FROG.method_5883(world, class_3730.field_16466);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // The same item is what babies eat and what tempts the frog. Holding it also skips the
        // mount branch further down.
        return stack.method_31574(class_1802.field_8680);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Branches are checked in order and the first match returns. Baby feeding comes first, so
        // a baby given the breeding item is never recoloured or mounted by that click.
        class_1799 heldItem = player.method_5998(hand);
        boolean isTamed = this.isTamed();
        UUID ownerUUID = this.getOwnerUUID();
        // A frog with no recorded owner counts as owned by anyone, but the owner branches below
        // also require the frog to be tamed.
        boolean isOwner = ownerUUID == null || ownerUUID.equals(player.method_5667());
        boolean isSaddled = this.method_6725();
        boolean isBaby = this.method_6109();
        boolean isRiding = this.method_5782() && player.method_5854() == this;
        boolean canBeSaddled = this.method_6765();
        boolean shouldOpenInventory = player.method_21823() && this.getStorageCapacity() > 0;

        // Feeding takes one item even in creative mode, unlike the dye and saddle branches. Both
        // sides return success so the click counts as handled.
        if (isBaby && heldItem.method_31574(class_1802.field_8680)) {
            if (!this.method_37908().field_9236) {
                spidereyeFeedCount++;
                heldItem.method_7934(1);
                method_5783(ModSounds.GIANT_FROG_EAT, 1.0F, 1.0F);

                if (this.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_65096(class_2398.field_11211, this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 8, 0.2, 0.2, 0.2, 0.05);
                }

                // On the thirteenth feeding the baby flag is cleared, with particles and a sound
                // at the frog's position.
                if (spidereyeFeedCount >= FEED_THRESHOLD) {
                    this.method_7217(false);
                    if (this.method_37908() instanceof class_3218 serverWorld) {
                        serverWorld.method_65096(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 20, 0.2, 0.2, 0.2, 0.01);
                        this.method_37908().method_8396(null, this.method_24515(), class_3417.field_15119, this.method_5634(), 1.0F, 1.0F);
                    }
                }
                return class_1269.field_5812;
            }
            return class_1269.field_5812;
        }

        // Recolouring runs only on the server. A dye matching the current variant falls through,
        // unconsumed, to the branches below. The client never enters this block, so its result
        // comes from those later branches.
        if (!this.method_37908().field_9236) {
            GiantFrogVariant newVariant = null;
            if (heldItem.method_31574(class_1802.field_8408)) {
                newVariant = GiantFrogVariant.GREEN;
            } else if (heldItem.method_31574(class_1802.field_8492)) {
                newVariant = GiantFrogVariant.ORANGE;
            } else if (heldItem.method_31574(class_1802.field_8446)) {
                newVariant = GiantFrogVariant.WHITE;
            }

            if (newVariant != null && newVariant != this.getGiantFrogVariant()) {
                this.setGiantFrogVariant(newVariant);
                if (!player.method_31549().field_7477) {
                    heldItem.method_7934(1);
                }
                this.method_5783(class_3417.field_14627, 1.0F, 1.0F);
                return class_1269.field_5812;
            }
        }

        if (isRiding) {
            // A rider clicking their own mount opens its inventory only if the frog is tamed and
            // they are the owner. Anyone else gets a pass result on the server but success on the
            // client.
            if (!this.method_37908().field_9236 && isTamed && isOwner) {
                this.method_6722(player);
                return class_1269.field_5812;
            }
            return this.method_37908().field_9236 ? class_1269.field_5812 : class_1269.field_5811;
        }

        // Any player who is not sneaking and not holding the breeding item mounts an unridden frog,
        // tamed or not. This is how bucking and taming begin.
        if (!this.method_5782() && !player.method_21823() && !this.method_6481(heldItem)) {
            // Only the server seats the player. The client still returns success so that both
            // sides treat the click as handled.
            if (!this.method_37908().field_9236) {
                player.method_5804(this);
            }
            return class_1269.field_5812;
        }

        if (isTamed && isOwner) {
            // Saddling needs an unsaddled frog that can take a saddle. It takes the saddle except
            // in creative mode and returns a consume result on the server.
            if (!isSaddled && heldItem.method_31574(class_1802.field_8175) && canBeSaddled) {
                if (!this.method_37908().field_9236) {
                    this.method_6576(heldItem, class_3419.field_15254);
                    if (!player.method_31549().field_7477) {
                        heldItem.method_7934(1);
                    }
                }
                return this.method_37908().field_9236 ? class_1269.field_5812 : class_1269.field_21466;
            }

            // Sneaking with a storage capacity above zero opens the mount inventory for the owner.
            if (shouldOpenInventory) {
                if (!this.method_37908().field_9236) {
                    this.method_6722(player);
                }
                return this.method_37908().field_9236 ? class_1269.field_5812 : class_1269.field_21466;
            }
        } else {
            // A saddle or sneak-open attempt by anyone other than the owner of a tamed frog shows
            // the not_tamed message and fails on the server. This also covers a frog tamed by
            // someone else.
            if (!this.method_37908().field_9236 && (heldItem.method_31574(class_1802.field_8175) || shouldOpenInventory)) {
                player.method_7353(class_2561.method_43471("entity.beastsofvale.giant_frog.not_tamed"), true);
                return class_1269.field_5814;
            }
        }

        // Any click not matched above goes to the inherited interaction handling.
        return super.method_5992(player, hand);
    }

    /**
     * Saves the raw tracked variant and the feed count. On load a missing key reads as 0, which
     * gives variant id 0 and a fresh count.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Variant", this.getTypeVariant());
        nbt.method_10569("SpidereyeFeedCount", spidereyeFeedCount);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // The loaded variant is stored unmasked; masking happens when the variant is read.
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, nbt.method_10550("Variant"));
        this.spidereyeFeedCount = nbt.method_10550("SpidereyeFeedCount");
    }

    // ===== MountEntity 用設定 =====
    @Override
    protected float getJumpMultiplier() {
        return GIANT_FROG_JUMP_MULTIPLIER;
    }

    @Override
    protected float getFallMultiplier() {
        return GIANT_FROG_FALL_MULTIPLIER;
    }

    @Override
    protected class_1703 createMountScreenHandler(int syncId, class_1661 playerInventory) {
        // The screen handler links the player's inventory with this frog's inventory under the
        // sync id the caller passes in.
        return new MountScreenHandler(syncId, playerInventory, this.getInventory(), this);
    }

    // ===== サウンド =====
    @Override
    protected class_3414 method_5994() {
        return ModSounds.GIANT_FROG_IDLE;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.GIANT_FROG_DAMAGE;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSounds.GIANT_FROG_DEATH;
    }

    @Override
    protected int getMaxTemper(){
        // This is the bound of the taming roll in the tick method, so temper at or above 60 always
        // tames.
        return 60;
    }

    /**
     * Places only this frog's own passengers. The seat offset (0, -0.5, -0.9) is rotated by body
     * yaw: at yaw 0 the rider sits 0.9 blocks toward negative Z, and at yaw 90 it sits 0.9 blocks
     * toward positive X. Either way the rider is behind the centre, at the frog's y plus 1.0 minus
     * 0.5.
     */
    @Override
    public void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        if (this.method_5626(passenger)) {
            double xOffset = 0.0;
            double yOffset = -0.5;
            double zOffset = -0.9;

            // 体の向き（ヨー）に合わせてオフセットを回転
            double yaw = Math.toRadians(this.field_6283);
            double offsetX = xOffset * Math.cos(yaw) - zOffset * Math.sin(yaw);
            double offsetZ = xOffset * Math.sin(yaw) + zOffset * Math.cos(yaw);

            double y = this.method_23318() + this.getMountedHeightOffset() + yOffset;
            positionUpdater.accept(passenger, this.method_23317() + offsetX, y, this.method_23321() + offsetZ);
        }
    }

    /**
     * Fixed seat height above the frog's position, used by the passenger placement above.
     */
    public double getMountedHeightOffset() {
        return 1.0;
    }
}
