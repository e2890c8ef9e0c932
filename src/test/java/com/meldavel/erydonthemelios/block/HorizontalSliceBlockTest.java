/*
 * Checks where a horizontal slice lands from the clicked face and point, that using its top grows
 * it, and how rotating and mirroring change its facing. On top and bottom faces the facing is the
 * horizontal edge nearest the click, with TOP true only for a bottom face. On side faces the
 * facing points back at the clicked block, and the clicked half sets TOP.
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
import net.minecraft.class_2470;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

class HorizontalSliceBlockTest {
    @Test
    void placedOnATopFaceItLiesAlongTheNearestEdgeGrowsWhenUsedAndTurns() throws Exception {
        Clicks clicks = new Clicks("aganite_horizontal_slice");
        class_2338 slice = ORIGIN.method_10093(UP);

        // A z of 0.1 lies nearest the north edge, so the slice runs along it with facing NORTH.
        clicks.place(ORIGIN, UP, 0.5, 1.0, 0.1);
        // A one-layer slice is 2 of 16 pixels tall, so y 0.125 is its top surface; two layers make
        // it 4 pixels, as the shape below shows.
        assertEquals(class_1269.field_5812, clicks.use(slice, UP, 0.5, 0.125, 0.1));

        class_2680 state = clicks.state(slice);
        assertEquals(NORTH, state.method_11654(HorizontalSliceBlock.FACING));
        assertEquals(false, state.method_11654(HorizontalSliceBlock.TOP));
        assertEquals(2, state.method_11654(HorizontalSliceBlock.LAYERS));
        // Two layers on a north slice: the full width on x, 4 pixels high and 4 pixels deep from
        // the north edge.
        assertEquals(class_2248.method_9541(0, 0, 0, 16, 4, 4), clicks.shape(slice));
        // Rotation field_11463 turns NORTH to EAST, and mirror field_11300 turns NORTH to SOUTH.
        assertEquals(EAST, state.method_26186(class_2470.field_11463).method_11654(HorizontalSliceBlock.FACING));
        assertEquals(SOUTH, state.method_26204().method_9569(state, class_2415.field_11300).method_11654(HorizontalSliceBlock.FACING));
    }

    @Test
    void topAndBottomFacesPinItToTheNearestEdge() throws Exception {
        assertPlaced(EAST, false, UP, 0.9, 1.0, 0.3);
        assertPlaced(WEST, false, UP, 0.1, 1.0, 0.6);
        assertPlaced(SOUTH, false, UP, 0.5, 1.0, 0.8);
        // At the exact centre every edge is 0.5 away, and the tie resolves to NORTH.
        assertPlaced(NORTH, false, UP, 0.5, 1.0, 0.5);
        // A bottom-face click at the same point as the first case gives the same facing, but with
        // TOP true.
        assertPlaced(EAST, true, DOWN, 0.9, 0.0, 0.3);
    }

    @Test
    void sideFacesPinItAgainstTheClickedBlockInTheClickedHalf() throws Exception {
        // On the south face, y 0.75 is in the upper half and sets TOP, while 0.5 still counts as
        // the lower half; the facing is NORTH, toward the stone.
        assertPlaced(NORTH, true, SOUTH, 0.5, 0.75, 1.0);
        assertPlaced(NORTH, false, SOUTH, 0.5, 0.5, 1.0);
        // An east-face click gives facing WEST, pointing back at the stone.
        assertPlaced(WEST, false, EAST, 1.0, 0.25, 0.5);
    }

    private static void assertPlaced(class_2350 facing, boolean top, class_2350 side, double x, double y, double z) throws Exception {
        class_2680 state = new Clicks("aganite_horizontal_slice").placeOnOrigin(side, x, y, z);
        assertEquals(facing, state.method_11654(HorizontalSliceBlock.FACING));
        assertEquals(top, state.method_11654(HorizontalSliceBlock.TOP));
    }
}
