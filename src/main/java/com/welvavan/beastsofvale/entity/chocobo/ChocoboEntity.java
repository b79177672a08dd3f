/*
 * A rideable, tameable chocobo built on MountEntity. On each tick the client turns the local
 * rider's held jump key into a charged jump and picks one of four animation states. The server
 * runs the bucking and taming roll for untamed, ridden chocobos, using temper from MountEntity.
 * The interaction handler covers baby feeding, variant items, menu access, mounting and saddling.
 * The variant lives in a tracked integer and is saved to NBT along with the feed count.
 */
package com.welvavan.beastsofvale.entity.chocobo;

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

public class ChocoboEntity extends MountEntity {

    /**
     * Synced integer holding the variant id. It is registered with default 0 in method_5693 and
     * read through getTypeVariant.
     */
    private static final class_2940<Integer> DATA_ID_TYPE_VARIANT =
            class_2945.method_12791(ChocoboEntity.class, class_2943.field_13327);

    /**
     * Number of feedings after which a baby grows; torchflowerFeedCount counts them and is saved
     * in NBT.
     */
    private static final int FEED_THRESHOLD = 10;
    private int torchflowerFeedCount = 0;

    /**
     * While the key is held, the charge rises by 0.04 per client tick up to 1.1. Twenty-seven
     * ticks give 1.08, so the cap is reached on the 28th tick.
     */
    private static final float MAX_JUMP_STRENGTH = 1.1F;
    private static final float JUMP_CHARGE_SPEED = 0.04F;
    private static final float CHOCOBO_JUMP_MULTIPLIER = 1.1F;
    private static final float CHOCOBO_FALL_MULTIPLIER = 0.7F;
    /**
     * Client-only charge state, cleared whenever the local player stops riding.
     */
    private boolean isJumpCharging = false;
    private float currentJumpStrength = 0.0F;

    public ChocoboEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Lower priority numbers take precedence. The goal at 3 follows players holding the same
        // item that method_6481 accepts.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1374(this, 2.0D));
        this.field_6201.method_6277(2, new class_1341(this, 1.0D));
        this.field_6201.method_6277(3, new class_1391(this, 1.25D, (stack) -> stack.method_31574(class_1802.field_42695), false));
        this.field_6201.method_6277(4, new class_1353(this, 1.25D));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(7, new class_1376(this));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // The super call registers MountEntity's tracked data; the variant must also be registered
        // here before getTypeVariant can read it.
        super.method_5693(builder);
        builder.method_56912(DATA_ID_TYPE_VARIANT, 0);
    }

    /**
     * Starts from the class_1429 base attribute set and overrides four values; BeastsofvaleMod
     * registers the result as the chocobo's defaults.
     */
    public static class_5132.class_5133 createChocoboAttributes() {
        return class_1429.method_26828()
                .method_26868(class_5134.field_23716, 30.0D) // 普通のチョコボは弱い
                .method_26868(class_5134.field_23719, 0.35D)
                .method_26868(class_5134.field_23717, 16.0D)
                .method_26868(class_5134.field_52450, 5.0D); // 跳躍力UP
    }

    public class_7094 idleAnimationState = new class_7094();
    public class_7094 walkingAnimationState = new class_7094();
    public class_7094 runningAnimationState = new class_7094();
    public class_7094 fallingAnimationState = new class_7094();

    /**
     * Chooses by priority: falling, then ridden and moving, then moving, then idle. The chosen
     * state is started with field_6012 only if it is not already running, so its timer is not
     * restarted every tick, and the other three are stopped. Example: a ridden chocobo jumping
     * forward stays on running until its vertical speed turns negative in the air, then switches
     * to falling.
     */
    private void setupAnimationStates() {
        boolean isRidden = this.method_5782();
        // Moving needs method_37268 of the velocity above 0.001, so tiny drift does not count.
        boolean isMoving = this.method_18798().method_37268() > 0.001D;
        // 空中にいて、かつ上昇していない場合は「落下中」とみなす
        boolean isFalling = !this.method_24828() && this.method_18798().field_1351 < 0.0D;


        // アニメーションの排他制御ロジック
        if (isFalling) {
            // 1. 落下
            if (!fallingAnimationState.method_41327()) {
                fallingAnimationState.method_41322(this.field_6012);
            }
            idleAnimationState.method_41325();
            walkingAnimationState.method_41325();
            runningAnimationState.method_41325();
        } else if (isRidden && isMoving) {
            // 2. 乗馬時に移動中 -> 高速走行
            if (!runningAnimationState.method_41327()) {
                runningAnimationState.method_41322(this.field_6012);
            }
            walkingAnimationState.method_41325();
            idleAnimationState.method_41325();
            fallingAnimationState.method_41325();
        } else if (isMoving) {
            // 3. 乗馬していないが移動中 -> 通常歩行（着地直後などはこちらへ遷移）
            if (!walkingAnimationState.method_41327()) {
                walkingAnimationState.method_41322(this.field_6012);
            }
            idleAnimationState.method_41325();
            runningAnimationState.method_41325();
            fallingAnimationState.method_41325();
        } else {
            // 4. 待機
            if (!idleAnimationState.method_41327()) {
                idleAnimationState.method_41322(this.field_6012);
            }
            walkingAnimationState.method_41325();
            runningAnimationState.method_41325();
            fallingAnimationState.method_41325();
        }
    }

    @Override
    public void method_5773() {
        // The super call runs MountEntity's per-tick logic first. The cooldown then drops by one
        // per call on both sides until it reaches 0.
        super.method_5773();

        // 暴れるまでのクールダウンを減らす
        if (this.buckingCooldown > 0) {
            this.buckingCooldown--;
        }

        // チャージジャンプ
        if (this.method_37908().field_9236) {
            class_310 client = class_310.method_1551();
            class_1657 player = client.field_1724;

            if (player != null && player.method_5854() == this && this.method_6153()) {
                boolean isJumpPressed = client.field_1690.field_1903.method_1434();

                // The first held tick on the ground resets the charge to 0, so leftover charge
                // from an earlier press never carries over.
                if (isJumpPressed && this.method_24828()) {
                    if (!this.isJumpCharging) {
                        this.isJumpCharging = true;
                        this.currentJumpStrength = 0.0f;
                    }
                    // 溜め中
                    if (this.currentJumpStrength < MAX_JUMP_STRENGTH) {
                        // The clamp keeps float steps from pushing the charge past 1.1.
                        this.currentJumpStrength += JUMP_CHARGE_SPEED;
                        if (this.currentJumpStrength > MAX_JUMP_STRENGTH) {
                            this.currentJumpStrength = MAX_JUMP_STRENGTH;
                        }
                    }
                } else if (this.isJumpCharging) {
                    // 指を離した（またはジャンプ不可能になった）瞬間
                    if (this.currentJumpStrength > 0.0f && this.method_24828()) {
                        // 溜めた力をジャンプ力に設定してジャンプ開始
                        this.method_6154((int)(this.currentJumpStrength * 100));
                        this.method_6155(0);
                        this.method_5783(class_3417.field_14831, 0.4f, 1.0f);
                    }

                    // This branch is reached when the key is released or the chocobo is off the
                    // ground. A jump fires only if it is still on the ground, so leaving the
                    // ground mid-charge discards the charge. A full charge is passed as (int)(1.1
                    // * 100) = 110.
                    this.isJumpCharging = false;
                    this.currentJumpStrength = 0.0f;
                }
            } else {
                this.isJumpCharging = false;
                this.currentJumpStrength = 0.0f;
            }
        }

        // アニメーション更新
        if (this.method_37908().field_9236) {
            this.setupAnimationStates();
        }

        // --- 暴れる処理 ---
        // 条件: 1. サーバー側
        //      2. 生きている
        //      3. テイムされていない
        //      4. 誰かが乗っている
        //      5. クールダウンが0（まだ暴れ狂っていない）
        if (!this.method_37908().field_9236 && this.method_5805() && !this.isTamed() && this.method_5782()) {
            // The roll draws 0 to 79 from getMaxTemper() and tames when the draw is below temper.
            // A temper of 20 succeeds on 20 of 80 draws, a 25% chance.
            if (buckingCooldown == 0) {
                // 確率判定: temper が高いほどテイムしやすい
                if (this.field_5974.method_43048(this.getMaxTemper()) < this.temper) {
                    // --- テイム成功 ---
                    class_1309 ridingPassenger = this.method_5642();
                    // Only a player rider can complete the taming. With any other rider nothing
                    // happens and the cooldown stays 0, so the roll repeats on the next tick.
                    if (ridingPassenger instanceof class_1657 player) {
                        this.setTamed(true);
                        this.setOwnerUUID(player.method_5667());

                        player.method_7353(class_2561.method_43471("entity.rpgmounts.chocobo.tamed"), true);
                        ((class_3218)this.method_37908()).method_65096(class_2398.field_11201,
                                this.method_23317(), this.method_23318() + 1.5, this.method_23321(), 10, 0.5, 0.5, 0.5, 0.1);
                        this.method_5783(class_3417.field_14709, 1.0F, 1.0F);
                    }
                } else {
                    // A failed roll raises temper by 2, making the next roll likelier. The
                    // cooldown set below is 40 plus a draw of 0 to 40 (e.g. 40 + 10 = 50 ticks),
                    // and it blocks further rolls until the countdown above reaches 0.
                    this.increaseTemper(2);
                    ((class_3218)this.method_37908()).method_65096(class_2398.field_11251,
                            this.method_23317(), this.method_23318() + 1.5, this.method_23321(), 5, 0.4, 0.4, 0.4, 0.1);
                    this.method_5783(ModSounds.CHOCOBO_ANGRY, 1.0F, 1.0F);
                    this.method_5772();
                    this.method_6092(new class_1293(class_1294.field_5909, 20 * 1, 2, false, false));
                    // 次に暴れるまで少し猶予を与える（2〜4秒）
                    this.buckingCooldown = 40 + this.field_5974.method_43048(41);
                }
            }
        }
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
    }
    public ChocoboVariant getChocoboVariant() {
        // Both the getter and setChocoboVariant keep only the low 8 bits, so a stored 257 reads as
        // id 1.
        return ChocoboVariant.byId(this.getTypeVariant() & 255);
    }
    public void setChocoboVariant(ChocoboVariant variant) {
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 0xFF);
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The new chocobo gets the tracked default variant 0; nothing is taken from either parent.
        return ModEntities.CHOCOBO.method_5883(world, class_3730.field_16466);
    }
    @Override
    public boolean method_6481(class_1799 stack) {
        // Only this one item counts. The tempt goal, baby feeding and the mount check in
        // method_5992 all depend on the same item.
        return stack.method_31574(class_1802.field_42695);
    }

    /**
     * The checks run in order and the first match returns. Mounting comes before saddling, so a
     * player holding a saddle who is not sneaking mounts the chocobo rather than saddling it.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        boolean isTamed = this.isTamed();
        UUID ownerUuid = this.getOwnerUUID();
        // A chocobo with no owner UUID treats every player as its owner, so the owner-only
        // branches also check isTamed.
        boolean isOwner = ownerUuid == null || ownerUuid.equals(player.method_5667());
        boolean hasSaddle = this.method_6725();
        boolean isBaby = this.method_6109();
        boolean isRiding = this.method_5782() && player.method_5854() == this;
        boolean canEquipSaddle = this.method_6765();
        // Opening the menu needs the player sneaking (method_21823) and a storage capacity above
        // 0.
        boolean canOpenMenu = player.method_21823() && this.getStorageCapacity() > 0;

        // --- 分岐1: 子供に種で餌付け ---
        if (isBaby && itemStack.method_31574(class_1802.field_42695)) {
            // Both sides return field_5812, so a click on a baby with this item never reaches the
            // branches below.
            if (!this.method_37908().field_9236) {
                this.torchflowerFeedCount++; // カウントを増やす
                itemStack.method_7934(1);

                this.method_5783(ModSounds.CHOCOBO_EAT, 1.0F, 1.0F);

                if (this.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_65096(class_2398.field_11211,
                            this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 8, 0.2, 0.2, 0.2, 0.05);
                }

                // 規定回数食べたら成長する
                if (this.torchflowerFeedCount >= FEED_THRESHOLD) {
                    // On the tenth feeding the count reaches FEED_THRESHOLD, and
                    // method_7217(false) is called with growth particles and a sound.
                    this.method_7217(false);

                    // パーティクルと音で成長を知らせる
                    if (this.method_37908() instanceof class_3218 serverWorld) {
                        serverWorld.method_65096(class_2398.field_11251,
                                this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 20, 0.2, 0.2, 0.2, 0.01);
                        this.method_37908().method_8396(null, this.method_24515(), class_3417.field_15119, this.method_5634(), 1.0F, 1.0F);
                    }
                }
                return class_1269.field_5812;
            }
            return class_1269.field_5812;
        }

        if (!this.method_37908().field_9236) {
            // Only the server checks variant items; on the client the click falls through to the
            // branches below. An item matching the current variant also falls through, and
            // creative players keep the item.
            ChocoboVariant newVariant = null;
            if (itemStack.method_31574(class_1802.field_8192)) newVariant = ChocoboVariant.YELLOW;
            else if (itemStack.method_31574(class_1802.field_8446)) newVariant = ChocoboVariant.WHITE;
            else if (itemStack.method_31574(class_1802.field_8296)) newVariant = ChocoboVariant.PURPLE;

            if (newVariant != null && newVariant != this.getChocoboVariant()) {
                this.setChocoboVariant(newVariant);
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }
                this.method_5783(class_3417.field_14627, 1.0F, 1.0F);
                return class_1269.field_5812;
            }
        }

        // While this player is riding, only the tamed owner gets method_6722 on the server, the
        // same call that opens the menu below. Anyone else gets field_5811 from the server.
        if (isRiding) {
            if (!this.method_37908().field_9236) {
                if (isTamed && isOwner) {
                    this.method_6722(player);
                    return class_1269.field_5812;
                }
            }
            return this.method_37908().field_9236 ? class_1269.field_5812 : class_1269.field_5811;
        }

        // Any player who is not sneaking and not holding the breeding item can mount, even when the
        // chocobo is untamed; the taming roll in the tick method needs a rider.
        if (!this.method_5782() && !player.method_21823() && !this.method_6481(itemStack)) {
            if (!this.method_37908().field_9236) {
                player.method_5804(this);      // すぐに騎乗
            }
            return class_1269.field_5812;
        }

        if (isTamed && isOwner) {
            // Saddling needs no saddle yet, the field_8175 item in hand and method_6765 true. The
            // item is used up only outside creative mode.
            if (!hasSaddle && itemStack.method_31574(class_1802.field_8175) && canEquipSaddle) {
                if (!this.method_37908().field_9236) {
                    this.method_6576(itemStack, class_3419.field_15254);
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }
                }
                return this.method_37908().field_9236 ? class_1269.field_5812 : class_1269.field_21466;
            }

            if (canOpenMenu) {
                if (!this.method_37908().field_9236) {
                    this.method_6722(player);
                }
                return this.method_37908().field_9236 ? class_1269.field_5812 : class_1269.field_21466;
            }
        } else {
            // An untamed chocobo, or one tamed by another player, answers a saddle or menu attempt
            // with the not-tamed message and field_5814.
            if (!this.method_37908().field_9236) {
                if (itemStack.method_31574(class_1802.field_8175) || canOpenMenu) {
                    player.method_7353(class_2561.method_43471("entity.rpgmounts.chocobo.not_tamed"), true);
                    return class_1269.field_5814;
                }
            }
        }

        return super.method_5992(player, hand);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // The feed count is saved with the variant, so a partly fed baby keeps its progress after
        // a reload.
        super.method_5652(nbt);
        nbt.method_10569("Variant", this.getTypeVariant());
        nbt.method_10569("TorchflowerFeedCount", this.torchflowerFeedCount);
    }
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Reads both values back under the same keys that method_5652 writes.
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, nbt.method_10550("Variant"));
        this.torchflowerFeedCount = nbt.method_10550("TorchflowerFeedCount");
    }

    @Override
    protected class_1703 createMountScreenHandler(int syncId, class_1661 playerInventory) {
        // Builds this chocobo's menu from the player inventory and the inventory that MountEntity
        // holds.
        return new MountScreenHandler(syncId, playerInventory, getInventory(), this);
    }
    @Override
    protected class_3414 method_5994() { return ModSounds.CHOCOBO_IDLE; }
    @Override
    protected class_3414 method_6011(class_1282 source) { return ModSounds.CHOCOBO_DAMAGE; }
    @Override
    protected class_3414 method_6002() { return ModSounds.CHOCOBO_DEATH; }


    @Override
    protected float getJumpMultiplier() {
        return CHOCOBO_JUMP_MULTIPLIER;
    }

    @Override
    protected float getFallMultiplier() {
        return CHOCOBO_FALL_MULTIPLIER;
    }

    @Override
    protected int getMaxTemper() {
        // Exclusive upper bound of the taming roll, so a temper of 80 or more makes every roll
        // succeed.
        return 80;
    }

}
