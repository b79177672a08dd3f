/*
 * Runs each mount behaviour once per Kind from Host.kinds: spawning from the egg, breeding, the
 * taming roll while ridden, growth by feeding, dyeing, saddling, saving and loading, and death
 * drops. forceRolls fixes every random answer and logs each bound, and loadTemper sets Temper
 * through NBT. Together they make taming outcomes predictable. Expected numbers, sounds and
 * message keys come from the Kind row, so both mounts are held to the same rules.
 */
package com.welvavan.beastsofvale;

import static com.welvavan.beastsofvale.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welvavan.beastsofvale.entity.mount.MountEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1355;
import net.minecraft.class_1391;
import net.minecraft.class_1428;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class MountTest {
    /**
     * The factory lives in Host, so JUnit's MethodSource needs the class#method form.
     */
    static final String KINDS = "com.welvavan.beastsofvale.Host#kinds";

    private static List<Integer> forceRolls(MountEntity mount, int value) {
        List<Integer> bounds = new ArrayList<>();
        // The mount's field_5974 is replaced by a function that records each bound it is asked for
        // and always answers value. Tests can then check the order of rolls and steer their
        // outcome.
        mount.field_5974 = bound -> {
            bounds.add(bound);
            return value;
        };
        return bounds;
    }

    private static void loadTemper(MountEntity mount, int temper) {
        class_2487 nbt = new class_2487();
        nbt.method_10569("Temper", temper);
        // The NBT holds Temper alone, so only that key is supplied to readNbt.
        mount.readNbt(nbt);
    }

    @ParameterizedTest
    @MethodSource(KINDS)
    void spawnEggTypeCreatesMountWithAttributesAndTemptGoal(Kind kind) {
        MountEntity mount = (MountEntity) ((class_1826) kind.egg()).getEntityType().method_5883(new class_3218(), null);
        assertSame(kind.type(), mount.getType());
        // The attribute order must match Kind.attributes. For the chocobo this is 30, 0.35, 16 and
        // 5.
        assertArrayEquals(kind.attributes(), new double[] {mount.getAttributeValue(class_5134.field_23716),
                mount.getAttributeValue(class_5134.field_23719), mount.getAttributeValue(class_5134.field_23717),
                mount.getAttributeValue(class_5134.field_52450)});
        assertEquals(kind.attributes()[0], mount.getHealth());
        // The first class_1391 among the goals is taken as the tempt goal. Its food predicate must
        // accept the Kind's food and reject a saddle.
        class_1391 tempt = (class_1391) mount.getGoalSelector().getGoals().stream().map(class_1355.Entry::goal)
                .filter(class_1391.class::isInstance).findFirst().orElseThrow();
        assertTrue(tempt.foodPredicate.test(new class_1799(kind.food())));
        assertFalse(tempt.foodPredicate.test(new class_1799(class_1802.field_8175)));
        assertEquals(8, mount.getGoalSelector().getGoals().size());
    }

    @ParameterizedTest
    @MethodSource(KINDS)
    void breedingItemPutsAdultInLoveAndChildIsTheSameMount(Kind kind) {
        class_3218 world = new class_3218();
        class_3222 owner = player(world, kind.food(), 5);
        owner.setSneaking(true);
        MountEntity mount = tamedBy(kind, owner);
        // Each mount refuses the other mount's food as a breeding item.
        assertFalse(mount.method_6481(new class_1799(kind == CHOCOBO ? class_1802.field_8680 : class_1802.field_42695)));
        assertSame(class_1269.field_5812, use(mount, owner));
        assertTrue(mount.isInLove());
        // The sneaking owner's use consumes one of five, leaving 4.
        assertEquals(4, held(owner).getCount());
        owner.setSneaking(false);
        MountEntity unridden = tamedBy(kind, owner);
        assertSame(class_1269.field_5812, use(unridden, owner));
        assertTrue(unridden.isInLove());
        // Without sneaking, a tamed mount used with its food also falls in love and does not take
        // the owner as a rider.
        assertNull(owner.method_5854());
        // Breeding with a second spawned mount gives a new entity of the same type.
        class_1296 child = mount.method_5613(world, spawn(kind, world));
        assertSame(kind.type(), child.getType());
        assertNotSame(mount, child);
    }

    @ParameterizedTest
    @MethodSource(KINDS)
    void riderIsThrownOffOnAFailedRollThenTamedOnALaterOne(Kind kind) {
        class_3218 world = new class_3218();
        class_3222 rider = player(world, null, 0);
        MountEntity mount = spawn(kind, world);
        assertSame(class_1269.field_5812, use(mount, rider));
        assertSame(mount, rider.method_5854());

        List<Integer> rolls = forceRolls(mount, 0);
        mount.method_5773();
        // The first ridden tick asks two rolls, bounded by maxTemper and then 41. With both
        // answers 0, the rider is thrown and Temper is saved as 2.
        assertEquals(List.of(kind.maxTemper(), 41), rolls);
        assertNull(rider.method_5854());
        assertEquals(2, save(mount).method_10550("Temper"));
        // The throw adds field_5909 for 20 with amplifier 2, the field_11251 particles and the
        // angry sound, but sends no message.
        assertEquals(new class_1293(class_1294.field_5909, 20, 2, false, false), mount.getStatusEffect(class_1294.field_5909));
        assertTrue(world.getParticles().contains(class_2398.field_11251));
        assertSame(kind.angrySound(), lastSound(world));
        assertEquals("[]", rider.getMessages().toString());

        rider.method_5804(mount);
        // After remounting, ticks 1 to 39 ask no further roll, so the next attempt comes only on
        // the 40th.
        for (int tick = 1; tick < 40; tick++) {
            mount.method_5773();
        }
        assertEquals(2, rolls.size());
        // On the 40th tick, with Temper 2 and the roll forced to 0, the mount is tamed to the
        // rider. A .tamed message, field_11201 particles and field_14709 follow.
        mount.method_5773();
        assertTrue(mount.isTamed());
        assertEquals(rider.method_5667(), mount.getOwnerUUID());
        assertEquals(kind.messages() + ".tamed", lastMessage(rider));
        assertTrue(world.getParticles().contains(class_2398.field_11201));
        assertSame(class_3417.field_14709, lastSound(world));
    }

    @ParameterizedTest
    @MethodSource(KINDS)
    void tamingRollCapsTemperAndNeedsAPlayerRider(Kind kind) {
        class_3218 world = new class_3218();
        MountEntity mount = spawn(kind, world);
        loadTemper(mount, kind.maxTemper() - 1);
        player(world, null, 0).method_5804(mount);
        forceRolls(mount, kind.maxTemper() - 1);
        mount.method_5773();
        // For the chocobo, Temper 79 with a forced roll of 79 leaves Temper at 80, its maxTemper,
        // after one tick.
        assertEquals(kind.maxTemper(), save(mount).method_10550("Temper"));

        MountEntity ridden = spawn(kind, world);
        loadTemper(ridden, 1);
        class_1428.TYPE.method_5883(world, null).method_5804(ridden);
        List<Integer> rolls = forceRolls(ridden, 0);
        ridden.method_5773();
        ridden.method_5773();
        // A non-player rider still triggers one roll per tick. Even at Temper 1 with rolls of 0 it
        // is neither tamed nor thrown off.
        assertEquals(List.of(kind.maxTemper(), kind.maxTemper()), rolls);
        assertFalse(ridden.isTamed());
        assertTrue(ridden.method_5782());
    }

    @ParameterizedTest
    @MethodSource(KINDS)
    void babyGrowsUpAfterEnoughFeedsAndTheClientChangesNothing(Kind kind) {
        class_1937 client = new class_1937(true);
        MountEntity clientBaby = spawn(kind, client);
        clientBaby.method_7217(true);
        class_1657 clientPlayer = new class_1657(client);
        hold(clientPlayer, kind.food(), 64);
        assertSame(class_1269.field_5812, use(clientBaby, clientPlayer));
        // On the client the use returns field_5812, but the 64 items stay and no sound plays.
        assertEquals(64, held(clientPlayer).getCount());
        assertTrue(client.getSounds().isEmpty());

        class_3218 world = new class_3218();
        class_3222 player = player(world, kind.food(), 64);
        MountEntity baby = spawn(kind, world);
        baby.method_7217(true);
        // feeds minus one uses keep it a baby. For the frog, 12 uses leave 52 spider eyes.
        for (int feed = 1; feed < kind.feeds(); feed++) {
            assertSame(class_1269.field_5812, use(baby, player));
        }
        assertTrue(baby.method_6109());
        assertEquals(65 - kind.feeds(), held(player).getCount());
        assertSame(kind.eatSound(), lastSound(world));
        assertTrue(world.getParticles().contains(class_2398.field_11211));
        // The use that reaches the feed count grows it up. The saved counter then equals feeds,
        // e.g. 13 for the frog.
        use(baby, player);
        assertFalse(baby.method_6109());
        assertSame(class_3417.field_15119, lastSound(world));
        assertEquals(kind.feeds(), save(baby).method_10550(kind.feedKey()));
    }

    @ParameterizedTest
    @MethodSource(KINDS)
    void dyeSetsTheVariantAndIsUsedUpUnlessCreativeOrTheSameColour(Kind kind) {
        class_3218 world = new class_3218();
        class_3222 player = player(world, null, 0);
        player.setSneaking(true);
        MountEntity mount = spawn(kind, world);
        // Each dye is used from last to first, so every use changes the variant and finishes on
        // index 0. Each one costs one of the two held items.
        for (int i = kind.dyes().size() - 1; i >= 0; i--) {
            hold(player, kind.dyes().get(i), 2);
            assertSame(class_1269.field_5812, use(mount, player));
            assertSame(kind.variants().get(i), variant(mount));
            assertEquals(1, held(player).getCount());
        }
        assertSame(class_3417.field_14627, lastSound(world));
        // The leftover dye matches the current variant, so the use returns field_5811 and keeps
        // the item.
        assertSame(class_1269.field_5811, use(mount, player));
        assertEquals(1, held(player).getCount());

        // With the field_7477 ability flag set, dye 1 still changes the variant but the single
        // item is not consumed.
        player.method_31549().field_7477 = true;
        hold(player, kind.dyes().get(1), 1);
        use(mount, player);
        assertSame(kind.variants().get(1), variant(mount));
        assertEquals(1, held(player).getCount());
    }

    @ParameterizedTest
    @MethodSource(KINDS)
    void onlyTheOwnerSaddlesATamedMount(Kind kind) {
        class_3218 world = new class_3218();
        class_3222 owner = player(world, class_1802.field_8175, 1);
        class_3222 stranger = player(world, class_1802.field_8175, 1);
        owner.setSneaking(true);
        stranger.setSneaking(true);
        MountEntity mount = tamedBy(kind, owner);
        // A stranger using a saddle on the owner's tamed mount gets field_5814 and the .not_tamed
        // key. The owner gets the same on an untamed mount.
        assertSame(class_1269.field_5814, use(mount, stranger));
        assertEquals(kind.messages() + ".not_tamed", lastMessage(stranger));
        assertSame(class_1269.field_5814, use(spawn(kind, world), owner));
        assertEquals(kind.messages() + ".not_tamed", lastMessage(owner));
        assertFalse(mount.method_6725());

        // Only the owner on its own tamed mount succeeds. The saddle moves from the hand into
        // mount slot 0 and field_14704 plays.
        assertSame(class_1269.field_21466, use(mount, owner));
        assertTrue(mount.method_6725());
        assertTrue(mount.getInventory().method_5438(0).method_31574(class_1802.field_8175));
        assertTrue(held(owner).method_7960());
        assertSame(class_3417.field_14704, lastSound(world));
    }

    @ParameterizedTest
    @MethodSource(KINDS)
    void savingAndLoadingKeepsFlagsOwnerSlotsVariantAndFeedCount(Kind kind) {
        class_3218 world = new class_3218();
        class_3222 owner = player(world, kind.food(), 1);
        MountEntity mount = tamedBy(kind, owner);
        // The NBT read by loadTemper carries only Temper, and setTamed is called again after it.
        loadTemper(mount, 7);
        mount.setTamed(true);
        mount.method_7217(true);
        // Not sneaking, the owner feeds the baby its one held food, so the saved feed count
        // becomes 1. The dye at index 2 is then used in the same way.
        use(mount, owner);
        hold(owner, kind.dyes().get(2), 1);
        use(mount, owner);
        mount.setSaddled(true);
        mount.getInventory().method_5447(1, new class_1799(class_1802.field_27023));
        mount.getInventory().method_5447(2, new class_1799(class_1802.field_27023));
        for (int slot = 3; slot < 18; slot++) {
            // Each storage slot holds as many spider eyes as its index, so a slot swapped during
            // the reload would fail the comparison below.
            mount.getInventory().method_5447(slot, new class_1799(class_1802.field_8680, slot));
        }

        MountEntity copy = spawn(kind, world);
        copy.readNbt(save(mount));
        assertTrue(copy.method_6725());
        assertTrue(copy.isTamed());
        assertEquals(owner.method_5667(), copy.getOwnerUUID());
        assertSame(kind.variants().get(2), variant(copy));
        class_2487 saved = save(copy);
        // Temper 7 from loadTemper and the single feed survive the round trip.
        assertEquals(List.of(7, 1), List.of(saved.method_10550("Temper"), saved.method_10550(kind.feedKey())));
        for (int slot = 0; slot < 18; slot++) {
            // All 18 slots are compared by toString, covering saddle, bundles and storage.
            assertEquals(mount.getInventory().method_5438(slot).toString(), copy.getInventory().method_5438(slot).toString());
        }
    }

    @ParameterizedTest
    @MethodSource(KINDS)
    void deathDropsTheSaddleAndScattersBundlesAndStorage(Kind kind) {
        class_3218 world = new class_3218();
        MountEntity mount = spawn(kind, world);
        // setSaddled alone, with nothing placed in slot 0, still yields a saddle drop.
        mount.setSaddled(true);
        mount.getInventory().method_5447(1, new class_1799(class_1802.field_27023));
        mount.getInventory().method_5447(2, new class_1799(class_1802.field_27023));
        mount.getInventory().method_5447(3, new class_1799(class_1802.field_42695, 5));
        mount.getInventory().method_5447(17, new class_1799(class_1802.field_8680, 2));
        mount.method_6078(new class_1282("generic"));
        List<String> drops = world.getEntities().stream().filter(class_1542.class::isInstance)
                .map(entity -> ((class_1542) entity).getStack().toString()).toList();
        // Storage from both bundle tiers drops, slot 3's five torchflowers and slot 17's two
        // spider eyes, along with exactly two single bundles.
        assertTrue(drops.containsAll(List.of("1 minecraft:saddle", "5 minecraft:torchflower", "2 minecraft:spider_eye")), drops::toString);
        assertEquals(2, drops.stream().filter("1 minecraft:bundle"::equals).count(), drops::toString);
        assertTrue(mount.getInventory().method_5438(3).method_7960());
    }
}
