/*
 * Drives the two mount kinds through riding, jumping, animation and rendering using the Host
 * helpers, then checks velocity, rider position, which animation state runs and what gets drawn.
 * Each test builds its own world and mount and calls the tick and movement methods in a fixed
 * order, because each step starts from the state the step before left behind. The jump test runs
 * once per entry of jumps(), so both kinds go through the same charge-and-release sequence with
 * their own figures. Finally blocks restore shared client state (the pressed key, the client's
 * player and the default locale) so later tests start as before.
 */
package com.welvavan.beastsofvale;

import static com.welvavan.beastsofvale.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welvavan.beastsofvale.entity.chocobo.ChocoboEntity;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboRenderState;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboRenderer;
import com.welvavan.beastsofvale.entity.chocobo.ChocoboVariant;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogEntity;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogRenderState;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogRenderer;
import com.welvavan.beastsofvale.entity.giantFrog.GiantFrogVariant;
import com.welvavan.beastsofvale.entity.mount.MountEntity;

import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_10042;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7094;
import net.minecraft.class_922;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class RideTest {
    /**
     * Expected jump figures for one kind. After a full charge the upward speed should be
     * fullStrength / 100 * jumpMultiplier: 110 / 100 * 1.1 = 1.21 for the chocobo and 120 / 100 *
     * 1.3 = 1.56 for the giant frog. A downward speed of -1 should come out of the fall step as
     * -fallMultiplier.
     */
    record Jump(Kind kind, int fullStrength, float jumpMultiplier, float fallMultiplier) {
    }

    static Stream<Jump> jumps() {
        return Stream.of(new Jump(CHOCOBO, 110, 1.1F, 0.7F), new Jump(GIANT_FROG, 120, 1.3F, 1.1F));
    }

    private static void assertVelocity(double x, double y, double z, MountEntity mount) {
        class_243 v = mount.method_18798();
        // Compares x, y and z with a tolerance of 1e-5 because expected values such as 110 / 100F
        // * 1.1F are float products widened to double, which need not match the mount's double
        // components bit for bit.
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.field_1352, v.field_1351, v.field_1350}, 1e-5);
    }

    /**
     * The owner's inputs move a saddled mount, another player's inputs are ignored, and the
     * closing method_5747 call changes the owner's mount's health.
     */
    @Test
    void ownerSteersASaddledMountAndAnyOtherRiderGivesNoInput() {
        class_3218 world = new class_3218();
        class_3222 owner = player(world, null, 0);
        MountEntity mount = tamedBy(CHOCOBO, owner);
        mount.setSaddled(true);
        owner.method_5804(mount);
        // Rider rotation of 90 and 40: the mount is expected to copy 90 into both method_36454 and
        // field_6283 but show only 20, half of the 40, from method_36455.
        owner.method_5710(90, 40);
        owner.field_6212 = 1;
        owner.field_6250 = -1;
        // Expected result, given the inputs of 1 and -1 set on the rider above: 0.25 * 0.2 = 0.05
        // on x, 0 on y and 0.5 * 0.2 = 0.1 on z.
        mount.method_6091(class_243.field_1353);
        assertEquals(List.of(90F, 20F, 90F), List.of(mount.method_36454(), mount.method_36455(), mount.field_6283));
        assertVelocity(0.25 * 0.2, 0, 0.5 * 0.2, mount);

        // A second mount, also tamed by owner but ridden by a different player. Even with a
        // forward input of 1 and (0, 0, 1) passed to method_6091, its method_36454 must stay 0 and
        // its velocity must stay zero.
        MountEntity other = tamedBy(CHOCOBO, owner);
        other.setSaddled(true);
        class_3222 stranger = player(world, null, 0);
        stranger.method_5804(other);
        stranger.method_5710(90, 40);
        stranger.field_6250 = 1;
        other.method_6091(new class_243(0, 0, 1));
        assertEquals(0F, other.method_36454());
        assertVelocity(0, 0, 0, other);

        // The call with 10, 1 and a "fall" source must return true and leave exactly 29 health.
        // Changing the mount's starting health in Host, or how these two numbers are applied,
        // breaks this line.
        assertTrue(mount.method_5747(10, 1, new class_1282("fall")));
        assertEquals(29F, mount.getHealth());
    }

    /**
     * Runs once per Jump. Holding the key in the air plays no sound. Thirty held ticks on the
     * ground followed by a release must play class_3417.field_14831 and make the next method_6091
     * call give the full upward speed.
     */
    @ParameterizedTest
    @MethodSource("jumps")
    void heldJumpChargesOnTheGroundAndTheNextTravelJumps(Jump jump) {
        class_1937 world = new class_1937(true);
        // The client comes from a static accessor, so its player and key would stay set for later
        // tests without the finally block below.
        class_310 client = class_310.method_1551();
        client.field_1724 = new net.minecraft.class_746(world);
        class_304 key = client.field_1690.field_1903;
        MountEntity mount = tamedBy(jump.kind(), client.field_1724);
        mount.setSaddled(true);
        client.field_1724.method_5804(mount);
        try {
            // Airborne press and release: no sound may be recorded.
            mount.setOnGround(false);
            key.setPressed(true);
            mount.method_5773();
            key.setPressed(false);
            mount.method_5773();
            assertTrue(world.getSounds().isEmpty());

            mount.setOnGround(true);
            key.setPressed(true);
            // Thirty held ticks must reach full charge, because the check below uses fullStrength;
            // a slower charge or fewer ticks lowers the y speed and fails it.
            for (int tick = 0; tick < 30; tick++) {
                mount.method_5773();
            }
            key.setPressed(false);
            // The release tick must play the sound. The following method_6091 call must give the
            // full jump speed straight up, for example 1.21 for the chocobo.
            mount.method_5773();
            assertSame(class_3417.field_14831, lastSound(world));
            mount.method_6091(class_243.field_1353);
            assertVelocity(0, jump.fullStrength() / 100F * jump.jumpMultiplier(), 0, mount);

            // Fall step: starting from a speed of -1, with method_6154(100) and method_6155(0) set
            // first, y must end at -fallMultiplier, for example -0.7 for the chocobo and -1.1 for
            // the giant frog.
            mount.setOnGround(false);
            mount.method_18800(0, -1, 0);
            mount.method_6154(100);
            mount.method_6155(0);
            mount.method_6091(class_243.field_1353);
            assertVelocity(0, -jump.fallMultiplier(), 0, mount);
        } finally {
            key.setPressed(false);
            client.field_1724 = null;
        }
    }

    /**
     * With the frog at (10, 64, 10), body yaw 90 must place the rider at (10.9, 64.5, 10) and body
     * yaw 0 at (10, 64.5, 9.1). The seat is therefore 0.5 up and 0.9 out along a direction turned
     * by field_6283.
     */
    @Test
    void riderSitsBehindTheGiantFrogAlongItsBodyYaw() {
        class_3218 world = new class_3218();
        class_3222 owner = player(world, null, 0);
        MountEntity frog = tamedBy(GIANT_FROG, owner);
        frog.setPos(10, 64, 10);
        frog.field_6283 = 90;
        owner.method_5804(frog);
        frog.method_5773();
        // The 1e-9 tolerance leaves room for rounding when the offset is turned by the yaw; for
        // example, Math.cos of 90 degrees computes to about 6e-17 rather than 0.
        assertArrayEquals(new double[] {10.9, 64.5, 10}, new double[] {owner.method_23317(), owner.method_23318(), owner.method_23321()}, 1e-9);
        frog.field_6283 = 0;
        frog.method_5773();
        assertArrayEquals(new double[] {10, 64.5, 9.1}, new double[] {owner.method_23317(), owner.method_23318(), owner.method_23321()}, 1e-9);
    }

    /**
     * Asserts that each given state runs exactly when it is the one passed as running; if running
     * is not among them, it asserts that none runs.
     */
    private static void assertOnlyRunning(class_7094 running, class_7094... states) {
        for (class_7094 state : states) {
            assertEquals(state == running, state.method_41327());
        }
    }

    /**
     * Each step keeps the velocity and ground flag from the step before. The expected states are
     * falling with (0.5, -0.5, 0) in the air, running once grounded without resetting the
     * velocity, walking after method_5772, and idle once the velocity drops to (0.01, 0, 0.01).
     */
    @Test
    void chocoboRunsExactlyOneAnimationStateEachClientTick() {
        class_1937 world = new class_1937(true);
        ChocoboEntity chocobo = (ChocoboEntity) spawn(CHOCOBO, world);
        class_7094[] states = {chocobo.fallingAnimationState, chocobo.runningAnimationState, chocobo.walkingAnimationState, chocobo.idleAnimationState};
        // The chocobo carries this rider through every tick below.
        new class_1657(world).method_5804(chocobo);
        chocobo.method_18800(0.5, -0.5, 0);
        chocobo.method_5773();
        assertOnlyRunning(chocobo.fallingAnimationState, states);
        chocobo.setOnGround(true);
        chocobo.method_5773();
        assertOnlyRunning(chocobo.runningAnimationState, states);
        chocobo.method_5772();
        chocobo.method_5773();
        assertOnlyRunning(chocobo.walkingAnimationState, states);
        chocobo.method_18800(0.01, 0, 0.01);
        chocobo.method_5773();
        assertOnlyRunning(chocobo.idleAnimationState, states);
    }

    /**
     * A vertical-only speed of (0, 0.1, 0) gives idle and no jump. Jumping is first seen after a
     * grounded tick followed by an airborne tick at (0.5, 0.5, 0); it stays on when a rider is
     * added and stops on the first grounded tick.
     */
    @Test
    void giantFrogJumpsFromTakeOffUntilLanding() {
        class_1937 world = new class_1937(true);
        GiantFrogEntity frog = (GiantFrogEntity) spawn(GIANT_FROG, world);
        class_7094[] states = {frog.runningAnimationState, frog.walkingAnimationState, frog.idleAnimationState};
        frog.method_18800(0, 0.1, 0);
        frog.method_5773();
        assertFalse(frog.jumpingAnimationState.method_41327());
        assertOnlyRunning(frog.idleAnimationState, states);

        frog.setOnGround(true);
        frog.method_5773();
        frog.setOnGround(false);
        frog.method_18800(0.5, 0.5, 0);
        frog.method_5773();
        assertTrue(frog.jumpingAnimationState.method_41327());
        assertOnlyRunning(frog.walkingAnimationState, states);
        // Same speed as before, but with a rider the expected state switches from walking to
        // running.
        new class_1657(world).method_5804(frog);
        frog.method_5773();
        assertTrue(frog.jumpingAnimationState.method_41327());
        assertOnlyRunning(frog.runningAnimationState, states);
        frog.setOnGround(true);
        frog.method_5773();
        assertFalse(frog.jumpingAnimationState.method_41327());
    }

    /** Draws the state and returns the vertices sent to the state's texture, the only buffer used. */
    private static <S extends class_10042> List<Vector3f> draw(class_922<?, S, ?> renderer, S state) {
        // Each call gets a fresh recording, so the returned vertices come only from this draw.
        class_4597.Recording recording = new class_4597.Recording();
        class_4587 matrices = new class_4587();
        renderer.method_4054(state, matrices, recording, 0);
        // The matrix stack must end equal to a new identity Matrix4f, so a renderer that leaves a
        // transform applied fails every drawing test.
        assertEquals(new Matrix4f(), matrices.peek());
        assertEquals(List.of(renderer.method_3885(state)), List.copyOf(recording.buffers.keySet()));
        return recording.buffers.get(renderer.method_3885(state)).vertices;
    }

    /**
     * The state must arrive as a saddled baby. Baby vertices must equal adult vertices times 0.5
     * exactly, since Vector3f equality has no tolerance; for example, an adult (2, 4, -1) must be
     * (1, 2, -0.5) for the baby. Only then is the saddle removed, and the adult drawn without it
     * must have fewer vertices.
     */
    private static <S extends class_10042> void assertDrawsBabyHalfSizeAndSaddleOnlyWhenSaddled(class_922<?, S, ?> renderer, S state,
            Runnable makeAdult, Runnable removeSaddle) {
        List<Vector3f> baby = draw(renderer, state);
        makeAdult.run();
        List<Vector3f> adult = draw(renderer, state);
        assertEquals(adult.size(), baby.size());
        for (int i = 0; i < adult.size(); i++) {
            assertEquals(new Vector3f(adult.get(i)).mul(0.5F), baby.get(i));
        }
        removeSaddle.run();
        assertTrue(draw(renderer, state).size() < adult.size());
    }

    /**
     * Creates a renderer from the factory registered for the kind's type, with a new
     * class_5617.class_5618 as the context; StartTest checks that both mount types have an entry
     * there.
     */
    private static class_922<?, ?, ?> renderer(Kind kind) {
        return (class_922<?, ?, ?>) EntityRendererRegistry.RENDERERS.get(kind.type()).create(new class_5617.class_5618());
    }

    /**
     * Copies the entity into a render state and checks the copied fields: walking running, idle
     * not, the purple variant, saddled, baby, and 10.5 for field_53328, which is field_6012 of 10
     * plus the 0.5 passed to method_62355.
     */
    @Test
    void chocoboRendererCopiesTheEntityAndDrawsItsVariant() {
        ChocoboEntity chocobo = (ChocoboEntity) spawn(CHOCOBO, new class_3218());
        chocobo.setChocoboVariant(ChocoboVariant.PURPLE);
        chocobo.setSaddled(true);
        chocobo.method_7217(true);
        chocobo.walkingAnimationState.method_41322(0);
        chocobo.field_6012 = 10;
        ChocoboRenderer renderer = (ChocoboRenderer) renderer(CHOCOBO);
        ChocoboRenderState state = renderer.method_55269();
        renderer.method_62355(chocobo, state, 0.5F);
        assertEquals(List.of(true, false, ChocoboVariant.PURPLE, true, true, 10.5F), List.of(state.walkingAnimationState.method_41327(),
                state.idleAnimationState.method_41327(), state.variant, state.isSaddled, state.isBaby, state.field_53328));
        assertEquals("beastsofvale:textures/entity/chocobo/chocobo_purple.png", renderer.method_3885(state).toString());
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr"));
        try {
            state.variant = ChocoboVariant.WHITE;
            assertEquals("beastsofvale:textures/entity/chocobo/chocobo_white.png", renderer.method_3885(state).toString());
        } finally {
            Locale.setDefault(locale);
        }

        assertDrawsBabyHalfSizeAndSaddleOnlyWhenSaddled(renderer, state, () -> state.isBaby = false, () -> state.isSaddled = false);
        // renderer.model is kept between draws, so this pitch is the one posed by the last draw,
        // with walking running; stopping walking and drawing again must change it.
        float walkingLeg = renderer.model.findPart("leftLeg").pitch;
        state.walkingAnimationState.method_41325();
        draw(renderer, state);
        assertNotEquals(walkingLeg, renderer.model.findPart("leftLeg").pitch);
        // With every animation state started at once, the draw only has to pass draw's own checks.
        Stream.of(state.idleAnimationState, state.walkingAnimationState, state.runningAnimationState, state.fallingAnimationState)
                .forEach(animation -> animation.method_41322(0));
        draw(renderer, state);
    }

    /**
     * Same checks for the giant frog: running set, jumping not, the orange variant, saddled, baby,
     * and 7.5 for field_53328, from field_6012 of 7 plus 0.5.
     */
    @Test
    void giantFrogRendererCopiesTheEntityAndDrawsItsVariant() {
        GiantFrogEntity frog = (GiantFrogEntity) spawn(GIANT_FROG, new class_3218());
        frog.setGiantFrogVariant(GiantFrogVariant.ORANGE);
        frog.setSaddled(true);
        frog.method_7217(true);
        frog.runningAnimationState.method_41322(0);
        frog.field_6012 = 7;
        GiantFrogRenderer renderer = (GiantFrogRenderer) renderer(GIANT_FROG);
        GiantFrogRenderState state = renderer.method_55269();
        renderer.method_62355(frog, state, 0.5F);
        assertEquals(List.of(true, false, GiantFrogVariant.ORANGE, true, true, 7.5F), List.of(state.runningAnimationState.method_41327(),
                state.jumpingAnimationState.method_41327(), state.variant, state.isSaddled, state.isBaby, state.field_53328));
        assertEquals("beastsofvale:textures/entity/giant_frog/giant_frog_orange.png", renderer.method_3885(state).toString());

        assertDrawsBabyHalfSizeAndSaddleOnlyWhenSaddled(renderer, state, () -> state.isBaby = false, () -> state.isSaddled = false);
        // Copied so the running pose can be compared with the next draw after running stops; the
        // two vertex lists must differ.
        List<Vector3f> running = List.copyOf(draw(renderer, state));
        state.runningAnimationState.method_41325();
        assertNotEquals(running, draw(renderer, state));
        // As for the chocobo, all four states run at once and the draw only has to pass draw's own
        // checks.
        Stream.of(state.idleAnimationState, state.walkingAnimationState, state.runningAnimationState, state.jumpingAnimationState)
                .forEach(animation -> animation.method_41322(0));
        draw(renderer, state);
    }
}
