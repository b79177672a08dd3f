/*
 * Checks that feeding an animal its conversion food enough times replaces it with a baby mount of
 * the matching Kind. Each Conversion row gives the animal type, the food, the feed count, the
 * counter's NBT key, the target Kind and the expected variant. The parameterized test walks one
 * row through all but the last feed, a save and reload, then the final feed. A second test covers
 * the wrong food and a client-side world.
 */
package com.welvavan.beastsofvale;

import static com.welvavan.beastsofvale.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welvavan.beastsofvale.entity.chocobo.ChocoboVariant;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogVariant;
import com.welvavan.beastsofvale.entity.mount.MountEntity;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7102;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class ConversionTest {
    record Conversion(class_1299<? extends class_1429> animal, class_1792 food, int feeds, String key, Kind result, Enum<?> variant) {
    }

    static Stream<Conversion> conversions() {
        // Each row's feed count and key repeat the matching Kind in Host (10 with
        // TorchflowerFeedCount, 13 with SpidereyeFeedCount), so the two must change together.
        return Stream.of(new Conversion(class_1428.TYPE, class_1802.field_42695, 10, "TorchflowerFeedCount", CHOCOBO, ChocoboVariant.WHITE),
                new Conversion(class_7102.TYPE, class_1802.field_8680, 13, "SpidereyeFeedCount", GIANT_FROG, GiantFrogVariant.GREEN));
    }

    @ParameterizedTest
    @MethodSource("conversions")
    void animalFedEnoughBecomesABabyMountInItsPlace(Conversion conversion) {
        class_3218 world = new class_3218();
        class_3222 player = player(world, conversion.food(), 64);
        class_1429 animal = conversion.animal().method_5883(world, null);
        world.method_8649(animal);
        // The position, angles, name and method_5880 flag are set here so they can be compared on
        // the mount after conversion.
        animal.method_5808(3, 64, -2, 45, 10);
        animal.method_5665(class_2561.method_43471("Nugget"));
        animal.method_5880(true);
        // Runs feeds minus one uses, one short of converting. Each one must return field_5812.
        for (int feed = 1; feed < conversion.feeds(); feed++) {
            assertSame(class_1269.field_5812, use(animal, player));
        }
        // 64 minus (feeds - 1) leaves 65 - feeds; the 10-feed row leaves 55.
        assertEquals(65 - conversion.feeds(), held(player).getCount());
        assertTrue(world.getParticles().contains(class_2398.field_17741));
        // Only the fed animal is among the world's class_1429 entities, so nothing new has been
        // spawned yet.
        assertEquals(List.of(animal), world.getEntities().stream().filter(class_1429.class::isInstance).toList());

        // This animal is never added to the world. Loading the saved NBT and saving it again shows
        // the counter survives the round trip, e.g. 9 for the 10-feed row.
        class_1429 reloaded = conversion.animal().method_5883(world, null);
        reloaded.readNbt(save(animal));
        assertEquals(conversion.feeds() - 1, save(reloaded).method_10550(conversion.key()));

        // This is the final feed, which converts the animal.
        assertSame(class_1269.field_5812, use(animal, player));
        assertTrue(animal.isRemoved());
        MountEntity mount = (MountEntity) world.getEntities().stream().filter(MountEntity.class::isInstance).findFirst().orElseThrow();
        assertSame(conversion.result().type(), mount.getType());
        // The mount must take the exact five values given to method_5808 on the animal, in the
        // same order.
        assertEquals(List.of(3.0, 64.0, -2.0, 45.0, 10.0), List.of(mount.method_23317(), mount.method_23318(), mount.method_23321(),
                (double) mount.method_36454(), (double) mount.method_36455()));
        assertTrue(mount.method_6109());
        assertSame(conversion.variant(), variant(mount));
        assertEquals("Nugget", mount.method_5797().key());
        assertTrue(mount.method_5807());
        assertTrue(world.getParticles().contains(class_2398.field_11251));
        // field_15119 is also the sound MountTest expects when a baby mount grows up.
        assertSame(class_3417.field_15119, lastSound(world));
    }

    @Test
    void otherItemsAndTheClientLeaveTheAnimalAsBefore() {
        class_3218 world = new class_3218();
        class_1428 chicken = class_1428.TYPE.method_5883(world, null);
        // Each animal is offered the other row's food, so the item is a real conversion food but
        // the wrong one. It returns field_5811.
        assertSame(class_1269.field_5811, use(chicken, player(world, class_1802.field_8680, 1)));
        class_7102 frog = class_7102.TYPE.method_5883(world, null);
        assertSame(class_1269.field_5811, use(frog, player(world, class_1802.field_42695, 1)));
        // Both counters read 0 after the refused item.
        assertEquals(List.of(0, 0), List.of(save(chicken).method_10550("TorchflowerFeedCount"), save(frog).method_10550("SpidereyeFeedCount")));

        class_1937 client = new class_1937(true);
        class_1657 clientPlayer = new class_1657(client);
        hold(clientPlayer, class_1802.field_42695, 1);
        // On a class_1937(true) world the use still returns field_5812, but the single held item
        // is not consumed.
        assertSame(class_1269.field_5812, use(class_1428.TYPE.method_5883(client, null), clientPlayer));
        assertEquals(1, held(clientPlayer).getCount());
    }
}
