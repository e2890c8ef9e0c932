/*
 * Checks a floor layer placed on the stone's top: it sits with TOP false, and placing its item on
 * its own top surface adds a layer. A side-face click instead places a separate block beside it,
 * and using that side does nothing.
 */
package com.meldavel.erydonthemelios.block;

import static com.meldavel.erydonthemelios.block.Clicks.EAST;
import static com.meldavel.erydonthemelios.block.Clicks.ORIGIN;
import static com.meldavel.erydonthemelios.block.Clicks.UP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1269;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

class LayerBlockTest {
    @Test
    void placedOnATopFaceItLiesOnTheFloorAndGrowsWhenItsItemIsPlacedOnItsTop() throws Exception {
        Clicks clicks = new Clicks("aganite_layer");
        class_2338 layer = ORIGIN.method_10093(UP);

        clicks.place(ORIGIN, UP, 0.5, 1.0, 0.5);
        // y 0.125 is the top of a one-layer block, 2 of 16 pixels, and the result is two layers 4
        // pixels high, as the shape below shows.
        clicks.place(layer, UP, 0.5, 0.125, 0.5);

        class_2680 state = clicks.state(layer);
        assertEquals(false, state.method_11654(LayerBlock.TOP));
        assertEquals(2, state.method_11654(LayerBlock.LAYERS));
        assertEquals(class_2248.method_9541(0, 0, 0, 16, 4, 16), clicks.shape(layer));
    }

    @Test
    void itDoesNotGrowFromASideFace() throws Exception {
        Clicks clicks = new Clicks("aganite_layer");
        class_2338 layer = ORIGIN.method_10093(UP);
        clicks.place(ORIGIN, UP, 0.5, 1.0, 0.5);

        // y 0.0625 falls within the one-layer block's height, yet the item places a new block to
        // the east instead of growing this one.
        clicks.place(layer, EAST, 1.0, 0.0625, 0.5);
        // Use on the east face returns field_5811 and leaves LAYERS at 1.
        assertEquals(class_1269.field_5811, clicks.use(layer, EAST, 1.0, 0.0625, 0.5));

        assertEquals(1, clicks.state(layer).method_11654(LayerBlock.LAYERS));
        assertTrue(clicks.state(layer.method_10093(EAST)).method_27852(clicks.state(layer).method_26204()));
    }
}
