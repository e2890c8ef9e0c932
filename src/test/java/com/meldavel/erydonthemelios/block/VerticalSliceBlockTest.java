/*
 * Checks the vertical slice, a full-height corner piece. On top and bottom faces the clicked
 * quadrant picks its facing, and on side faces the clicked end picks one of the two corners
 * touching the clicked block. Using its top grows it, and mirroring moves its box to the reflected
 * corner.
 */
package com.meldavel.erydonthemelios.block;

import static com.meldavel.erydonthemelios.block.Clicks.DOWN;
import static com.meldavel.erydonthemelios.block.Clicks.EAST;
import static com.meldavel.erydonthemelios.block.Clicks.NORTH;
import static com.meldavel.erydonthemelios.block.Clicks.ORIGIN;
import static com.meldavel.erydonthemelios.block.Clicks.SOUTH;
import static com.meldavel.erydonthemelios.block.Clicks.UP;
import static com.meldavel.erydonthemelios.block.Clicks.WEST;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1269;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_265;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

class VerticalSliceBlockTest {
    @Test
    void placedOnATopFaceItTakesTheClickedCornerAndGrowsWhenUsed() throws Exception {
        Clicks clicks = new Clicks("aganite_vertical_slice");
        class_2338 slice = ORIGIN.method_10093(UP);

        // x 0.75 and z 0.25 fall in the north-east quadrant, which maps to facing EAST.
        clicks.place(ORIGIN, UP, 0.75, 1.0, 0.25);
        // The use at 0.9 and 0.1 lands in the same corner and adds a layer.
        assertEquals(class_1269.field_5812, clicks.use(slice, UP, 0.9, 1.0, 0.1));

        class_2680 state = clicks.state(slice);
        assertEquals(EAST, state.method_11654(VerticalSliceBlock.FACING));
        assertEquals(2, state.method_11654(VerticalSliceBlock.LAYERS));
        // Two layers in the EAST corner: 4 by 4 pixels at x 12 to 16 and z 0 to 4, full height.
        assertEquals(class_2248.method_9541(12, 0, 0, 16, 16, 4), clicks.shape(slice));
    }

    @Test
    void topAndBottomFacesPickTheClickedQuadrant() throws Exception {
        // The quadrants map to facings: north-west to NORTH, north-east to EAST, south-east to
        // SOUTH and south-west to WEST, on both top and bottom faces.
        assertPlaced(NORTH, UP, 0.25, 1.0, 0.25);
        assertPlaced(EAST, UP, 0.75, 1.0, 0.25);
        assertPlaced(SOUTH, UP, 0.75, 1.0, 0.75);
        assertPlaced(WEST, DOWN, 0.25, 0.0, 0.75);
    }

    @Test
    void sideFacesPickACornerAgainstTheClickedBlockAtTheClickedEnd() throws Exception {
        // On the south face the slice touches the stone with its north side, so x picks between
        // NORTH (west end) and EAST (east end).
        assertPlaced(NORTH, SOUTH, 0.25, 0.5, 1.0);
        assertPlaced(EAST, SOUTH, 0.75, 0.5, 1.0);
        // On the north face it touches with its south side, and x 0.25 picks the south-west
        // corner, WEST.
        assertPlaced(WEST, NORTH, 0.25, 0.5, 0.0);
        // On the west and east faces, z picks the end: 0.75 gives the south corner on each side,
        // SOUTH or WEST.
        assertPlaced(SOUTH, WEST, 0.0, 0.5, 0.75);
        assertPlaced(WEST, EAST, 1.0, 0.5, 0.75);
    }

    @Test
    void mirroredItTakesTheReflectedCorner() throws Exception {
        // This material's one-layer box is 2 pixels square, placed at NORTH in the north-west
        // corner; field_11302 keeps that box, field_11300 moves it south-west and field_11301
        // moves it north-east.
        class_2680 north = new Clicks("solistra_vertical_slice").placeOnOrigin(UP, 0.25, 1.0, 0.25);
        assertEquals(class_2248.method_9541(0, 0, 0, 2, 16, 2), mirroredShape(north, class_2415.field_11302));
        assertEquals(class_2248.method_9541(0, 0, 14, 2, 16, 16), mirroredShape(north, class_2415.field_11300));
        assertEquals(class_2248.method_9541(14, 0, 0, 16, 16, 2), mirroredShape(north, class_2415.field_11301));
    }

    private static class_265 mirroredShape(class_2680 state, class_2415 mirror) {
        class_2248 block = state.method_26204();
        // Null world, position and context are passed, so the mirrored shape must depend only on
        // the state.
        return block.method_9530(block.method_9569(state, mirror), null, null, null);
    }

    private static void assertPlaced(class_2350 facing, class_2350 side, double x, double y, double z) throws Exception {
        assertEquals(facing, new Clicks("aganite_vertical_slice").placeOnOrigin(side, x, y, z).method_11654(VerticalSliceBlock.FACING));
    }
}
