/*
 * Places the small and large cylinders through their items on top of the stone at ORIGIN. It
 * checks that the placed state is the block's default, that the two shape methods agree, and that
 * the widths are 4 to 12 and 0 to 16 pixels.
 */
package com.meldavel.erydonthemelios.block;

import static com.meldavel.erydonthemelios.block.Clicks.ORIGIN;
import static com.meldavel.erydonthemelios.block.Clicks.UP;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.meldavel.erydonthemelios.TestHost;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

class CylinderBlockTest {
    @Test
    void placedFromAClickItStandsAsAFullHeightColumnOfItsWidth() throws Exception {
        class_2338 column = ORIGIN.method_10093(UP);
        Clicks small = new Clicks("aganite_cylinder_small");
        Clicks large = new Clicks("aganite_cylinder_large");

        // Clicking the centre of the stone's top face puts each cylinder one block above ORIGIN,
        // the column position.
        class_2680 state = small.placeOnOrigin(UP, 0.5, 1.0, 0.5);
        large.placeOnOrigin(UP, 0.5, 1.0, 0.5);

        assertEquals(TestHost.block("aganite_cylinder_small").method_9564(), state);
        assertEquals(class_2248.method_9541(4, 0, 4, 12, 16, 12), small.shape(column));
        // method_9549 must give the same box as the outline for the same state and position.
        assertEquals(small.shape(column), state.method_26204().method_9549(state, small.world, column, null));
        assertEquals(class_2248.method_9541(0, 0, 0, 16, 16, 16), large.shape(column));
    }
}
