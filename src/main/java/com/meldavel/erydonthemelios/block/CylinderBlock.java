/*
 * Gives a full-height block one fixed box, built once from min and max on x and z and 0 to 16 on
 * y, and returns that same box from both shape overrides whatever the state, world or position.
 */
package com.meldavel.erydonthemelios.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Full-height column whose footprint spans from min to max pixels on both x and z.
 */
public class CylinderBlock extends class_2248 {
    private final class_265 shape;

    public CylinderBlock(class_4970.class_2251 settings, double min, double max) {
        super(settings);
        // For example, min 4 and max 12 give the 4 to 12 box that the small cylinder's tests
        // expect, and 0 and 16 give a whole cube.
        this.shape = class_2248.method_9541(min, 0.0, min, max, 16.0, max);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return shape;
    }

    /**
     * Shares the one box with method_9530, so the two shapes can never differ for any state.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return shape;
    }
}
