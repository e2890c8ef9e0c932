package com.meldavel.erydonthemelios.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Full-height square column in one corner of the block. It stacks from 1 to 8 thickness steps, and
 * FACING picks the corner.
 */
public class VerticalSliceBlock extends class_2248 implements class_3737 {
    public static final class_2758 LAYERS = class_2741.field_12536;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2753 FACING = class_2741.field_12481;

    // [idx(facing)][thickness-1]  — thickness 1..8 = 2..16 px
    private static final class_265[][] SHAPES = new class_265[4][8];

    static {
        // Each facing keeps a w x w column in its own corner. For example, t = 3 gives w = 6, so
        // north spans 0..6 on x and z and south spans 10..16 on both.
        for (int t = 1; t <= 8; t++) {
            int w = t * 2;
            SHAPES[idx(class_2350.field_11043)][t - 1] = class_2248.method_9541(0,      0, 0,      w,  16, w);
            SHAPES[idx(class_2350.field_11034)][t - 1] = class_2248.method_9541(16 - w, 0, 0,      16, 16, w);
            SHAPES[idx(class_2350.field_11035)][t - 1] = class_2248.method_9541(16 - w, 0, 16 - w, 16, 16, 16);
            SHAPES[idx(class_2350.field_11039)][t - 1] = class_2248.method_9541(0,      0, 16 - w, w,  16, 16);
        }
    }

    public VerticalSliceBlock(class_4970.class_2251 settings) {
        super(settings.method_22488());
        // A new slice starts at one step, dry and at north. method_9605 then sets the facing
        // and water state from the click.
        method_9590(field_10647.method_11664()
                .method_11657(LAYERS, 1)
                .method_11657(WATERLOGGED, false)
                .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LAYERS, WATERLOGGED, FACING);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // LAYERS must stay within 1..8 so that LAYERS - 1 indexes 0..7.
        return SHAPES[idx(state.method_11654(FACING))][state.method_11654(LAYERS) - 1];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPES[idx(state.method_11654(FACING))][state.method_11654(LAYERS) - 1];
    }

    @Override public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    @Override
    public boolean method_9616(class_2680 state, class_1750 ctx) {
        // The own item stacks up to 8 steps; other items can replace only a single-step slice, and
        // only when the parent rule allows it.
        if (ctx.method_8041().method_31574(this.method_8389()) && state.method_11654(LAYERS) < 8) return true;
        return state.method_11654(LAYERS) == 1 && super.method_9616(state, ctx);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 existing = ctx.method_8045().method_8320(pos);
        // Adding to an existing slice raises it by one step, capped at 8, and keeps its corner and
        // water state.
        if (existing.method_27852(this)) {
            return existing
                    .method_11657(LAYERS, Math.min(8, existing.method_11654(LAYERS) + 1))
                    .method_11657(WATERLOGGED, existing.method_11654(WATERLOGGED))
                    .method_11657(FACING, existing.method_11654(FACING));
        }
        boolean waterlogged = ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
        // The hit point inside the block decides which corner the new slice takes.
        class_2350 facing = resolveFacing(pos, ctx.method_17698(), ctx.method_8038());
        return this.method_9564()
                .method_11657(FACING, facing)
                .method_11657(WATERLOGGED, waterlogged);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        // Any other item, or a slice already at 8 steps, falls through to the default handling.
        if (!stack.method_31574(this.method_8389()) || state.method_11654(LAYERS) >= 8) return class_1269.field_5811;

        class_2680 newState = state.method_11657(LAYERS, state.method_11654(LAYERS) + 1);
        world.method_8652(pos, newState, 3);

        // Volume moves halfway toward 1, for example 0.6 becomes 0.8. Pitch is 80 percent.
        if (!world.field_9236) {
            class_2498 soundGroup = newState.method_26231();
            world.method_8396(null, pos, soundGroup.method_10598(), class_3419.field_15245,
                    (soundGroup.method_10597() + 1.0f) / 2.0f, soundGroup.method_10599() * 0.8f);
        }
        if (!player.method_7337()) stack.method_7934(1);
        return class_1269.field_5812;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // FACING names a corner, so its mirror image is the corner a quarter turn from the mirrored
        // side: LEFT_RIGHT swaps north with west, FRONT_BACK north with east.
        if (mirror == class_2415.field_11302) return state;
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_26186(class_2470.field_11463);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, dir, neighbor, world, pos, neighborPos);
    }

    /**
     * x and z are the hit's offset inside the block, normally 0..1, and 0.5 splits each axis in
     * half.
     */
    private static class_2350 resolveFacing(class_2338 pos, class_243 hit, class_2350 side) {
        double x = hit.field_1352 - pos.method_10263();
        double z = hit.field_1350 - pos.method_10260();
        // On top and bottom faces the clicked quadrant picks the matching SHAPES corner. Low x and
        // low z give north, high x and low z give east, both high give south, and low x with high
        // z gives west.
        if (side == class_2350.field_11036 || side == class_2350.field_11033) {
            boolean east = x >= 0.5;
            boolean south = z >= 0.5;
            if (!east && !south) return class_2350.field_11043;
            if (east && !south)  return class_2350.field_11034;
            if (east)            return class_2350.field_11035;
            return class_2350.field_11039;
        }
        // On side faces the switch value fixes one edge and the hit coordinate along the face
        // picks the end. For example, north always gives a low-z corner, and x decides low or
        // high x. Any other value falls back to north.
        return switch (side.method_10153()) {
            case field_11043 -> x < 0.5 ? class_2350.field_11043 : class_2350.field_11034;
            case field_11035 -> x < 0.5 ? class_2350.field_11039 : class_2350.field_11035;
            case field_11034 -> z < 0.5 ? class_2350.field_11034 : class_2350.field_11035;
            case field_11039 -> z < 0.5 ? class_2350.field_11043 : class_2350.field_11039;
            default          -> class_2350.field_11043;
        };
    }

    /**
     * North and every unlisted value share row 0, so SHAPES needs only four rows.
     */
    private static int idx(class_2350 dir) {
        return switch (dir) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default          -> 0;
        };
    }
}
