/*
 * Checks the post: the clicked face sets its axis, placing its item into it along that axis adds a
 * layer and spends an item, and rotation swaps the two horizontal axes while a vertical post stays
 * vertical.
 */
package com.meldavel.erydonthemelios.block;

import static com.meldavel.erydonthemelios.block.Clicks.EAST;
import static com.meldavel.erydonthemelios.block.Clicks.NORTH;
import static com.meldavel.erydonthemelios.block.Clicks.ORIGIN;
import static com.meldavel.erydonthemelios.block.Clicks.UP;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

class PostBlockTest {
    @Test
    void placedOnASideItLiesAlongThatAxisAndGrowsWhenItsItemIsPlacedIntoIt() throws Exception {
        Clicks clicks = new Clicks("aganite_post");
        class_2338 post = ORIGIN.method_10093(EAST);

        clicks.place(ORIGIN, EAST, 1.0, 0.5, 0.5);
        // Clicking the post's own east face at its centre grows it instead of placing another
        // block.
        clicks.place(post, EAST, 1.0, 0.5, 0.5);

        class_2680 state = clicks.state(post);
        assertEquals(PostBlock.AxisMode.HORIZONTAL_X, state.method_11654(PostBlock.AXIS));
        assertEquals(2, state.method_11654(PostBlock.LAYERS));
        // Two layers along x: the full 16 pixels long and 4 by 4 pixels in cross-section, centred
        // from 6 to 10 on y and z.
        assertEquals(class_2248.method_9541(0, 6, 6, 16, 10, 10), clicks.shape(post));
        // 64 minus one item for the placement and one for the growth step.
        assertEquals(62, clicks.stack.getCount());
    }

    @Test
    void theClickedSideSetsTheAxisAndAQuarterTurnSwapsXAndZ() throws Exception {
        class_2680 upright = new Clicks("aganite_post").placeOnOrigin(UP, 0.5, 1.0, 0.5);
        class_2680 alongZ = new Clicks("aganite_post").placeOnOrigin(NORTH, 0.5, 0.5, 0.0);

        assertEquals(PostBlock.AxisMode.VERTICAL, upright.method_11654(PostBlock.AXIS));
        assertEquals(PostBlock.AxisMode.HORIZONTAL_Z, alongZ.method_11654(PostBlock.AXIS));
        // Rotations field_11463 and field_11465 both turn Z into X, while field_11464 leaves Z as
        // it is.
        assertEquals(PostBlock.AxisMode.HORIZONTAL_X, alongZ.method_26186(class_2470.field_11463).method_11654(PostBlock.AXIS));
        assertEquals(PostBlock.AxisMode.HORIZONTAL_X, alongZ.method_26186(class_2470.field_11465).method_11654(PostBlock.AXIS));
        assertEquals(PostBlock.AxisMode.HORIZONTAL_Z, alongZ.method_26186(class_2470.field_11464).method_11654(PostBlock.AXIS));
        assertEquals(PostBlock.AxisMode.VERTICAL, upright.method_26186(class_2470.field_11463).method_11654(PostBlock.AXIS));
    }
}
