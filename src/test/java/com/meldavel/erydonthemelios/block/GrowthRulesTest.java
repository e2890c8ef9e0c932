/*
 * Runs each growing block through the same rules: repeated use until it stops, creative use, the
 * place sound on server and client worlds, and waterlogging. Every case builds fresh Clicks and
 * places one block on the stone's top so that it sits at ABOVE, then acts on that position. The
 * block path is passed as each assertion message, so a failure names the block.
 */
package com.meldavel.erydonthemelios.block;

import static com.meldavel.erydonthemelios.block.Clicks.EAST;
import static com.meldavel.erydonthemelios.block.Clicks.NORTH;
import static com.meldavel.erydonthemelios.block.Clicks.ORIGIN;
import static com.meldavel.erydonthemelios.block.Clicks.UP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3419;
import net.minecraft.class_3612;

import org.junit.jupiter.api.Test;

/**
 * The rules every growing block keeps, each written out in each of their classes.
 */
class GrowthRulesTest {
    /**
     * Each entry is a registered block path, and adding a growing shape here puts it under every
     * rule below.
     */
    private static final List<String> GROWING = List.of(
        "aganite_post", "aganite_horizontal_slice", "aganite_vertical_slice", "aganite_layer", "aganite_layer_vertical");
    private static final class_2338 ABOVE = ORIGIN.method_10093(UP);

    @Test
    void itStopsAtEightAndASurvivalPlayerSpendsAnItemEachStep() throws Exception {
        for (String path : GROWING) {
            Clicks clicks = new Clicks(path);
            clicks.place(ORIGIN, UP, 0.5, 1.0, 0.5);
            int steps = 0;
            // The loop runs while use returns field_5812, and the first other result ends it, so a
            // block that never stops growing would hang this test.
            while (clicks.use(ABOVE, UP, 0.5, 1.0, 0.5) == class_1269.field_5812) {
                steps++;
            }
            // Placing on the top of a block at eight layers must put a new block above instead of
            // growing it further.
            clicks.place(ABOVE, UP, 0.5, 1.0, 0.5);

            assertEquals(7, steps, path);
            assertEquals(8, layers(clicks.state(ABOVE)), path);
            assertTrue(clicks.state(ABOVE.method_10093(UP)).method_27852(clicks.state(ABOVE).method_26204()), path);
            // Worked count: 64 held, minus 1 for the first placement, minus 7 for the growth
            // steps, minus 1 for the block placed above, leaves 55.
            assertEquals(64 - 1 - 7 - 1, clicks.stack.getCount(), path);
        }
    }

    @Test
    void aCreativePlayerKeepsTheItem() throws Exception {
        for (String path : GROWING) {
            Clicks clicks = new Clicks(path);
            // field_7477, reached through method_31549, is the flag this test sets for a creative
            // player.
            clicks.player.method_31549().field_7477 = true;

            clicks.place(ORIGIN, UP, 0.5, 1.0, 0.5);
            clicks.use(ABOVE, UP, 0.5, 1.0, 0.5);

            // Two layers show that the growth step happened even though the stack stayed at 64.
            assertEquals(2, layers(clicks.state(ABOVE)), path);
            assertEquals(64, clicks.stack.getCount(), path);
        }
    }

    @Test
    void growingPlaysThePlaceSoundOnTheServerOnly() throws Exception {
        class_2498 stone = class_2498.field_11544;
        for (String path : GROWING) {
            Clicks server = new Clicks(path);
            // The second argument makes a client world, and both worlds get the same placement and
            // one use.
            Clicks client = new Clicks(path, true);
            for (Clicks clicks : List.of(server, client)) {
                clicks.place(ORIGIN, UP, 0.5, 1.0, 0.5);
                clicks.use(ABOVE, UP, 0.5, 1.0, 0.5);
            }

            // Exactly one sound is expected, at ABOVE: the stone group's method_10598 sound in
            // category field_15245, with volume 1.0, pitch 0.8 and no player.
            assertEquals(List.of(new class_1937.PlayedSound(null, ABOVE, stone.method_10598(), class_3419.field_15245, 1.0F, 0.8F)),
                server.world.playedSounds, path);
            assertEquals(List.of(), client.world.playedSounds, path);
        }
    }

    @Test
    void placedIntoWaterItHoldsItAndANeighbourUpdateSchedulesAWaterTick() throws Exception {
        for (String path : GROWING) {
            Clicks clicks = new Clicks(path);
            // Water is set at ABOVE before placing, so the top-face placement lands in it while
            // the east placement lands in a dry cell.
            clicks.world.setFluidState(ABOVE, class_3612.field_15910.method_15729(false));
            class_2680 wet = clicks.placeOnOrigin(UP, 0.5, 1.0, 0.5);
            // A click on the east face puts this second block east of ORIGIN, where there is no
            // fluid.
            class_2680 dry = clicks.placeOnOrigin(EAST, 1.0, 0.5, 0.5);

            neighbourUpdate(clicks, wet, ABOVE);
            neighbourUpdate(clicks, dry, ORIGIN.method_10093(EAST));

            assertEquals(true, wet.method_11654(class_2741.field_12508), path);
            assertEquals(class_3612.field_15910.method_15729(false), clicks.world.method_8316(ABOVE), path);
            assertEquals(false, dry.method_11654(class_2741.field_12508), path);
            // Only the wet block schedules a tick: one entry, for water at ABOVE with delay 5, and
            // the dry block's update adds none.
            assertEquals(List.of(new class_1937.FluidTick(ABOVE, class_3612.field_15910, 5)), clicks.world.fluidTicks, path);
        }
    }

    private static void neighbourUpdate(Clicks clicks, class_2680 state, class_2338 pos) {
        class_2338 neighbour = pos.method_10093(NORTH);
        // Calls method_9559 as if the north neighbour had just become field_10124's default state.
        state.method_26204().method_9559(state, NORTH, class_2246.field_10124.method_9564(), clicks.world, pos, neighbour);
    }

    private static int layers(class_2680 state) {
        // The property is found by its name through the state manager, because each class declares
        // its own LAYERS property.
        return (Integer) state.getEntries().get(state.method_26204().getStateManager().getProperty("layers"));
    }
}
