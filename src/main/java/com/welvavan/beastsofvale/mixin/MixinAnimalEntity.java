/*
 * Adds feeding-based conversions to animals: a chicken fed the torchflower item ten times becomes
 * a white Chocobo, and a frog fed the spider eye item thirteen times becomes a green GiantFrog. A
 * hook at the head of interactMob counts feedings on the server in per-entity fields and spawns
 * particles. When a threshold is reached, it spawns the new mob, plays a sound and removes the old
 * one. Two more hooks write and read the counts with the entity's saved data, so progress survives
 * saving and reloading.
 */
package com.welvavan.beastsofvale.mixin;

import com.welvavan.beastsofvale.entity.ModEntities;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboEntity;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboVariant;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogEntity;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogVariant;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_7102;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Fields declared here are added to every class_1429 instance, so each animal carries its own two
 * counters even though only chickens and frogs use them.
 */
@Mixin(class_1429.class)
public abstract class MixinAnimalEntity {

    // Counter for Torchflower feeding
    private int beastsofvale$torchflowerFeedCount = 0;

    /**
     * Saved progress is read back under this same key, so changing it would leave existing counts
     * behind.
     */
    private static final String TORCHFLOWER_FEED_KEY = "TorchflowerFeedCount";

    /**
     * Conversion fires on the feeding that makes the count reach this value: nine feedings leave
     * the count at 9, and the tenth makes it 10 and converts.
     */
    private static final int FEED_THRESHOLD = 10;

    // Counter for Spider Eye feeding
    private int beastsofvale$spidereyeFeedCount = 0;

    private static final String SPIDEREYE_FEED_KEY = "SpidereyeFeedCount";

    /**
     * With 13, the thirteenth spider eye fed to the same frog triggers the GiantFrog conversion.
     */
    private static final int FROG_FEED_THRESHOLD = 13;

    /**
     * Runs before the original interactMob body. Setting a return value on cir cancels that body,
     * which is how both branches stop the normal handling of the held item.
     */
    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    private void beastsofvale$onFeed(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // Handle Chicken -> Chocobo conversion with Torchflower
        if ((Object) this instanceof class_1428 chicken) {
            // Only reached when this entity is a class_1428. The Object cast in the test above is
            // needed because the mixin class itself is unrelated to that type in Java.
            class_1937 world = chicken.method_37908();
            class_1799 stack = player.method_5998(hand);

            // Any other held item falls through untouched, so ordinary interaction with the
            // chicken is unchanged.
            if (stack.method_7909() == class_1802.field_42695) {
                // Counting, item use and conversion happen only on the server side. The client
                // branch below still sets the same result, so both sides treat the interaction as
                // handled.
                if (!world.field_9236) {
                    // Increment feed counter
                    beastsofvale$torchflowerFeedCount++;

                    // Consume one torchflower
                    stack.method_7934(1);

                    // Spawn feeding particles
                    if (world instanceof class_3218 serverWorld) {
                        // Eight particles half a block above the chicken, spread 0.2 on each axis,
                        // mark every feeding, including those below the threshold.
                        serverWorld.method_65096(
                                class_2398.field_17741,
                                chicken.method_23317(), chicken.method_23318() + 0.5, chicken.method_23321(),
                                8, // particle count
                                0.2, 0.2, 0.2, // spread offsets
                                0.05 // speed
                        );
                    }

                    // Check if threshold reached
                    if (beastsofvale$torchflowerFeedCount >= FEED_THRESHOLD) {
                        // Create Chocobo at chicken's location
                        ChocoboEntity chocobo = new ChocoboEntity(ModEntities.CHOCOBO, world);
                        // The Chocobo is placed at the chicken's coordinates with the two angle
                        // values the chicken reports.
                        chocobo.method_5808(
                                chicken.method_23317(), chicken.method_23318(), chicken.method_23321(),
                                chicken.method_36454(), chicken.method_36455()
                        );

                        chocobo.method_7217(true);
                        // Every converted chicken yields the WHITE variant; nothing here picks it
                        // at random.
                        chocobo.setChocoboVariant(ChocoboVariant.WHITE);
                        // Carry over the custom name
                        if (chicken.method_16914()) {
                            // Copied only when method_16914 reports a custom name, so an unnamed
                            // chicken leaves the Chocobo's defaults alone.
                            chocobo.method_5665(chicken.method_5797());
                            chocobo.method_5880(chicken.method_5807());
                        }

                        // Spawn the new Chocobo
                        world.method_8649(chocobo);

                        // Spawn conversion particles
                        ((class_3218) world).method_65096(
                                class_2398.field_11251,
                                chicken.method_23317(), chicken.method_23318() + 0.5, chicken.method_23321(),
                                20, // particle count
                                0.2, 0.2, 0.2, // spread offsets
                                0.01 // speed
                        );

                        // Play conversion sound
                        world.method_8396(
                                null,
                                chicken.method_24515(),
                                class_3417.field_15119,
                                chicken.method_5634(),
                                1.0F,
                                1.0F
                        );

                        // Remove the chicken
                        chicken.method_31472();

                        // Prevent normal feeding behavior
                        cir.setReturnValue(class_1269.field_5812);
                        // The chicken is already removed and its counter goes with it, so nothing
                        // needs resetting before leaving.
                        return;
                    }

                    // Still need more feedings, prevent normal feeding consumption
                    cir.setReturnValue(class_1269.field_5812);
                } else {
                    // Client-side, prevent normal feeding visual
                    cir.setReturnValue(class_1269.field_5812);
                }
            }
        }

        // Handle Frog -> GiantFrog conversion with Spider Eye
        if ((Object) this instanceof class_7102 frog) {
            class_1937 world = frog.method_37908();
            class_1799 stack = player.method_5998(hand);

            // Same flow as the chicken branch, using the spider eye counter and
            // FROG_FEED_THRESHOLD instead.
            if (stack.method_7909() == class_1802.field_8680) {
                if (!world.field_9236) {
                    // Increment feed counter
                    beastsofvale$spidereyeFeedCount++;

                    // Consume one spider eye
                    stack.method_7934(1);

                    // Spawn feeding particles
                    if (world instanceof class_3218 serverWorld) {
                        serverWorld.method_65096(
                                class_2398.field_17741,
                                frog.method_23317(), frog.method_23318() + 0.5, frog.method_23321(),
                                8, // particle count
                                0.2, 0.2, 0.2, // spread offsets
                                0.05 // speed
                        );
                    }

                    // Check if threshold reached
                    if (beastsofvale$spidereyeFeedCount >= FROG_FEED_THRESHOLD) {
                        // Create GiantFrog at frog's location
                        GiantFrogEntity giantFrog = new GiantFrogEntity(ModEntities.GIANT_FROG, world);
                        giantFrog.method_5808(
                                frog.method_23317(), frog.method_23318(), frog.method_23321(),
                                frog.method_36454(), frog.method_36455()
                        );

                        giantFrog.method_7217(true);
                        // Every conversion yields the GREEN variant.
                        giantFrog.setGiantFrogVariant(GiantFrogVariant.GREEN);
                        // Carry over the custom name
                        if (frog.method_16914()) {
                            giantFrog.method_5665(frog.method_5797());
                            giantFrog.method_5880(frog.method_5807());
                        }

                        // Spawn the new GiantFrog
                        world.method_8649(giantFrog);

                        // Spawn conversion particles
                        ((class_3218) world).method_65096(
                                class_2398.field_11251,
                                frog.method_23317(), frog.method_23318() + 0.5, frog.method_23321(),
                                20, // particle count
                                0.2, 0.2, 0.2, // spread offsets
                                0.01 // speed
                        );

                        // Play conversion sound
                        world.method_8396(
                                null,
                                frog.method_24515(),
                                class_3417.field_15119,
                                frog.method_5634(),
                                1.0F,
                                1.0F
                        );

                        // Remove the frog
                        frog.method_31472();

                        // Prevent normal feeding behavior
                        cir.setReturnValue(class_1269.field_5812);
                        // The frog and its counter are gone, so no reset is needed.
                        return;
                    }

                    // Still need more feedings, prevent normal feeding consumption
                    cir.setReturnValue(class_1269.field_5812);
                } else {
                    // Client-side, prevent normal feeding visual
                    cir.setReturnValue(class_1269.field_5812);
                }
            }
        }
    }

    // Save feed counts to NBT
    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    private void beastsofvale$writeFeedCounts(class_2487 nbt, CallbackInfo ci) {
        // Only chickens and frogs write a key, so other animals' saved data gains nothing.
        if ((Object) this instanceof class_1428) {
            nbt.method_10569(TORCHFLOWER_FEED_KEY, beastsofvale$torchflowerFeedCount);
        }
        if ((Object) this instanceof class_7102) {
            nbt.method_10569(SPIDEREYE_FEED_KEY, beastsofvale$spidereyeFeedCount);
        }
    }

    // Load feed counts from NBT
    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    private void beastsofvale$readFeedCounts(class_2487 nbt, CallbackInfo ci) {
        if ((Object) this instanceof class_1428) {
            // Runs at the head of the read, restoring the count saved under the same key that the
            // write hook used.
            beastsofvale$torchflowerFeedCount = nbt.method_10550(TORCHFLOWER_FEED_KEY);
        }
        if ((Object) this instanceof class_7102) {
            beastsofvale$spidereyeFeedCount = nbt.method_10550(SPIDEREYE_FEED_KEY);
        }
    }
}
