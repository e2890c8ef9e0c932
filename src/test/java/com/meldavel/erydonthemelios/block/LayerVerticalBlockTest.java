/*
 * Checks a vertical layer that stands against the face it was placed on, with its facing pointing
 * back at the clicked block. Placing its item into it from the open side adds a layer. A side face
 * refuses growth, and so does the top unless the player's horizontal facing equals the block's
 * facing. Water already in the cell stays when it grows.
 */
package com.meldavel.erydonthemelios.block;

import static com.meldavel.erydonthemelios.block.Clicks.EAST;
import static com.meldavel.erydonthemelios.block.Clicks.NORTH;
import static com.meldavel.erydonthemelios.block.Clicks.ORIGIN;
import static com.meldavel.erydonthemelios.block.Clicks.SOUTH;
import static com.meldavel.erydonthemelios.block.Clicks.UP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3612;

import org.junit.jupiter.api.Test;

class LayerVerticalBlockTest {
    @Test
    void placedOnASideItStandsAgainstItAndGrowsWhenItsItemIsPlacedIntoIt() throws Exception {
        Clicks clicks = new Clicks("aganite_layer_vertical");
        class_2338 slab = ORIGIN.method_10093(SOUTH);

        // Clicking the stone's south face puts the slab south of ORIGIN with facing NORTH, toward
        // the stone.
        clicks.place(ORIGIN, SOUTH, 0.5, 0.5, 1.0);
        // At one layer the slab fills 2 pixels from the north side of its cell, so z 0.125 is its
        // open face.
        clicks.place(slab, SOUTH, 0.5, 0.5, 0.125);

        class_2680 state = clicks.state(slab);
        assertEquals(NORTH, state.method_11654(LayerVerticalBlock.FACING));
        assertEquals(2, state.method_11654(LayerVerticalBlock.LAYERS));
        // Two layers: 4 pixels deep from the north, with full height and width.
        assertEquals(class_2248.method_9541(0, 0, 0, 16, 16, 4), clicks.shape(slab));
    }

    @Test
    void itGrowsOnlyFromTheFaceOppositeItsFacingOrFromAboveWhenThePlayerFacesItsFacing() throws Exception {
        Clicks clicks = new Clicks("aganite_layer_vertical");
        class_2338 slab = ORIGIN.method_10093(SOUTH);
        clicks.place(ORIGIN, SOUTH, 0.5, 0.5, 1.0);
        class_2248 block = clicks.state(slab).method_26204();

        // The east face is not opposite the facing, so this click places a new block to the east.
        clicks.place(slab, EAST, 1.0, 0.5, 0.5);
        // Facing EAST, which differs from the slab's NORTH, makes the top click place a block
        // above instead.
        clicks.player.setHorizontalFacing(EAST);
        clicks.place(slab, UP, 0.5, 1.0, 0.1);
        assertEquals(1, clicks.state(slab).method_11654(LayerVerticalBlock.LAYERS));
        assertTrue(clicks.state(slab.method_10093(EAST)).method_27852(block));
        assertTrue(clicks.state(slab.method_10093(UP)).method_27852(block));

        // Turned to NORTH, matching the facing, the same top click grows the slab to two layers.
        clicks.player.setHorizontalFacing(NORTH);
        clicks.place(slab, UP, 0.5, 1.0, 0.1);
        assertEquals(2, clicks.state(slab).method_11654(LayerVerticalBlock.LAYERS));
    }

    @Test
    void aWaterloggedSlabKeepsItsWaterWhenItGrows() throws Exception {
        Clicks clicks = new Clicks("aganite_layer_vertical");
        class_2338 slab = ORIGIN.method_10093(SOUTH);
        // Water is put in the cell before the first placement, so the slab starts waterlogged, and
        // the check is that growing keeps it.
        clicks.world.setFluidState(slab, class_3612.field_15910.method_15729(false));

        clicks.place(ORIGIN, SOUTH, 0.5, 0.5, 1.0);
        clicks.place(slab, SOUTH, 0.5, 0.5, 0.125);

        class_2680 state = clicks.state(slab);
        assertEquals(2, state.method_11654(LayerVerticalBlock.LAYERS));
        assertEquals(true, state.method_11654(LayerVerticalBlock.WATERLOGGED));
        // method_9545 must report the same still water that was set in the cell.
        assertEquals(class_3612.field_15910.method_15729(false), state.method_26204().method_9545(state));
    }
}
