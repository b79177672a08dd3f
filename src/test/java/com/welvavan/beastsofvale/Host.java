/*
 * Test fixture: its static initialiser starts the mod once through Launcher.start before any
 * helper runs. It then offers the two Kind rows and helpers that spawn mounts, create players, set
 * and read main-hand stacks, use a mob, save NBT and read the latest message or sound. Tests
 * import these statically. Each helper acts only on the world or player it is given.
 */
package com.welvavan.beastsofvale;

import com.welvavan.beastsofvale.entity.ModEntities;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboEntity;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboVariant;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogEntity;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogVariant;
import com.welvavan.beastsofvale.entity.mount.MountEntity;
import com.welvavan.beastsofvale.item.ModItems;
import com.welvavan.beastsofvale.sound.ModSounds;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;

import standin.loader.Launcher;

/** Starts the mod once through the loader stand-in, as the host does, and sets up mounts and players. */
final class Host {
    static {
        // Runs once per JVM when Host is first loaded. A failure is wrapped in
        // IllegalStateException, so class initialisation fails and every test touching Host
        // errors.
        try {
            Launcher.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What differs between the two mounts (../shared/JOBS.md). */
    record Kind(class_1299<? extends MountEntity> type, class_1792 egg, class_1792 food, int feeds, String feedKey, int maxTemper,
                String messages, double[] attributes, List<class_1792> dyes, List<? extends Enum<?>> variants,
                class_3414 angrySound, class_3414 eatSound) {
        /**
         * JUnit shows this in parameterized test names, giving the entity type's path instead of
         * the record's default form.
         */
        @Override
        public String toString() { return type.getKey().getValue().getPath(); }
    }

    /**
     * The attribute order matches the check in MountTest, and the first value, 30, is also the
     * starting health. Dye i must set variants.get(i).
     */
    static final Kind CHOCOBO = new Kind(ModEntities.CHOCOBO, ModItems.CHOCOBO_SPAWN_EGG, class_1802.field_42695, 10,
            "TorchflowerFeedCount", 80, "entity.rpgmounts.chocobo", new double[] {30, 0.35, 16, 5},
            List.of(class_1802.field_8192, class_1802.field_8446, class_1802.field_8296), List.of(ChocoboVariant.values()),
            ModSounds.CHOCOBO_ANGRY, ModSounds.CHOCOBO_EAT);
    /**
     * Same layout for the frog: 13 spider eyes to grow up, and 60 is the bound of its first taming
     * roll.
     */
    static final Kind GIANT_FROG = new Kind(ModEntities.GIANT_FROG, ModItems.GIANT_FROG_SPAWN_EGG, class_1802.field_8680, 13,
            "SpidereyeFeedCount", 60, "entity.beastsofvale.giant_frog", new double[] {40, 0.3, 14, 4},
            List.of(class_1802.field_8408, class_1802.field_8492, class_1802.field_8446), List.of(GiantFrogVariant.values()),
            ModSounds.GIANT_FROG_DAMAGE, ModSounds.GIANT_FROG_EAT);

    static Stream<Kind> kinds() {
        return Stream.of(CHOCOBO, GIANT_FROG);
    }

    /**
     * The mount is added to the world so the world's entity, particle and sound lists include it.
     */
    static MountEntity spawn(Kind kind, class_1937 world) {
        MountEntity mount = kind.type().method_5883(world, null);
        world.method_8649(mount);
        return mount;
    }

    /**
     * Tamed state and owner UUID are set directly, with no taming roll.
     */
    static MountEntity tamedBy(Kind kind, class_1657 owner) {
        MountEntity mount = spawn(kind, owner.method_37908());
        mount.setTamed(true);
        mount.setOwnerUUID(owner.method_5667());
        return mount;
    }

    /**
     * The player is added to the world before being handed its stack. MountMenuTest passes null
     * with count 0 for an empty-handed owner.
     */
    static class_3222 player(class_3218 world, class_1792 item, int count) {
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        hold(player, item, count);
        return player;
    }

    /**
     * Replaces the field_5808 hand's stack with a new one. use and held read the same hand, so
     * they see this stack.
     */
    static void hold(class_1657 player, class_1792 item, int count) {
        player.setStackInHand(class_1268.field_5808, new class_1799(item, count));
    }

    static class_1799 held(class_1657 player) {
        return player.method_5998(class_1268.field_5808);
    }

    static class_1269 use(class_1308 mob, class_1657 player) {
        return mob.method_5992(player, class_1268.field_5808);
    }

    /**
     * Each call writes into a fresh class_2487, so saves never share tags.
     */
    static class_2487 save(class_1297 entity) {
        return entity.writeNbt(new class_2487());
    }

    static Enum<?> variant(MountEntity mount) {
        // Any MountEntity that is not a ChocoboEntity is cast to GiantFrogEntity and throws
        // ClassCastException if it is neither.
        return mount instanceof ChocoboEntity chocobo ? chocobo.getChocoboVariant() : ((GiantFrogEntity) mount).getGiantFrogVariant();
    }

    static String lastMessage(class_1657 player) {
        // List.getLast throws NoSuchElementException when no message was sent, so call this only
        // where a message is expected.
        return player.getMessages().getLast().key();
    }

    static class_3414 lastSound(class_1937 world) {
        return world.getSounds().getLast();
    }
}
