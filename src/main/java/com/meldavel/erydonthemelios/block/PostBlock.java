/*
 * Defines a post block that thickens in steps, with LAYERS (1 to 8) setting the width and AXIS
 * setting which way the post runs. A static table holds one cuboid per axis and thickness, and
 * both shape methods index it by the current state. Placing this block's item onto an existing
 * post, or clicking the post with that item, adds one step up to 8. Otherwise placement takes AXIS
 * from the clicked side and WATERLOGGED from the fluid already there. A waterlogged post reports
 * water as its fluid and schedules water ticks on neighbour updates.
 */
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
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class PostBlock extends class_2248 implements class_3737 {
    public static final class_2758 LAYERS = class_2741.field_12536;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * The property takes its value names from AxisMode.method_15434, so the strings y, x and z
     * identify each value.
     */
    public static final class_2754<AxisMode> AXIS = class_2754.method_11850("axis", AxisMode.class);

    // [mode ordinal][thickness-1]  — thickness 1..8 = 2..16 px
    private static final class_265[][] SHAPES = new class_265[AxisMode.values().length][8];

    static {
        // For example, t = 3 gives size 6, offset 5 and end 11, so the vertical post spans 5..11
        // on x and z and all of 0..16 on y, and t = 8 fills the whole block.
        for (int t = 1; t <= 8; t++) {
            int size = t * 2;
            int offset = (16 - size) / 2;
            int end = offset + size;
            SHAPES[AxisMode.VERTICAL.ordinal()][t - 1]      = class_2248.method_9541(offset, 0,      offset, end, 16, end);
            // Horizontal shapes run the full 0..16 along their own axis and stay centred on the
            // other two.
            SHAPES[AxisMode.HORIZONTAL_X.ordinal()][t - 1]  = class_2248.method_9541(0,      offset, offset, 16, end, end);
            SHAPES[AxisMode.HORIZONTAL_Z.ordinal()][t - 1]  = class_2248.method_9541(offset, offset, 0,      end, end, 16);
        }
    }

    public PostBlock(class_4970.class_2251 settings) {
        super(settings.method_22488());
        // A new post starts at one step, dry and vertical, and method_9605 then sets the axis and
        // water state from the click.
        method_9590(field_10647.method_11664()
                .method_11657(LAYERS, 1)
                .method_11657(WATERLOGGED, false)
                .method_11657(AXIS, AxisMode.VERTICAL));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LAYERS, WATERLOGGED, AXIS);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // LAYERS starts at 1, so subtracting one maps steps 1..8 onto table columns 0..7, and the
        // axis ordinal picks the row filled in the static block.
        return SHAPES[state.method_11654(AXIS).ordinal()][state.method_11654(LAYERS) - 1];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // This uses the same table entry as method_9530, so both shape queries agree for every
        // state.
        return SHAPES[state.method_11654(AXIS).ordinal()][state.method_11654(LAYERS) - 1];
    }

    /**
     * The result is true for any position and neighbours, so a post needs no support.
     */
    @Override public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    @Override
    public boolean method_9616(class_2680 state, class_1750 ctx) {
        // Holding this block's own item keeps the spot replaceable below 8, which lets method_9605
        // add a step to the existing post. Otherwise only a one-step post defers to the parent
        // rule, and thicker posts are never replaced.
        if (ctx.method_8041().method_31574(this.method_8389()) && state.method_11654(LAYERS) < 8) return true;
        return state.method_11654(LAYERS) == 1 && super.method_9616(state, ctx);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 existing = ctx.method_8045().method_8320(pos);
        // The existing post keeps its water and axis and gains one step, clamped at 8.
        if (existing.method_27852(this)) {
            return existing
                    .method_11657(LAYERS, Math.min(8, existing.method_11654(LAYERS) + 1))
                    .method_11657(WATERLOGGED, existing.method_11654(WATERLOGGED))
                    .method_11657(AXIS, existing.method_11654(AXIS));
        }
        // Only water at the target position makes the new post waterlogged.
        boolean waterlogged = ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
        // A click on an east or west face gives HORIZONTAL_X, a north or south face HORIZONTAL_Z,
        // and a top or bottom face VERTICAL.
        return this.method_9564()
                .method_11657(AXIS, AxisMode.fromSide(ctx.method_8038()))
                .method_11657(WATERLOGGED, waterlogged);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        // Any other item, or a post already at 8, returns field_5811 without changing the world or
        // the stack.
        if (!stack.method_31574(this.method_8389()) || state.method_11654(LAYERS) >= 8) return class_1269.field_5811;

        // The guard above leaves LAYERS at most 7 here, so adding one stays within 1..8.
        class_2680 newState = state.method_11657(LAYERS, state.method_11654(LAYERS) + 1);
        // Flag 3 combines the neighbour-update bit 1 and the client-update bit 2.
        world.method_8652(pos, newState, 3);

        // Sound plays only on the server. Volume moves halfway toward 1, so 1.0 stays
        // 1.0 and 0.6 becomes 0.8. Pitch is 80 percent.
        if (!world.field_9236) {
            class_2498 soundGroup = newState.method_26231();
            world.method_8396(null, pos, soundGroup.method_10598(), class_3419.field_15245,
                    (soundGroup.method_10597() + 1.0f) / 2.0f, soundGroup.method_10599() * 0.8f);
        }
        // Creative players keep the item; everyone else spends one item per step.
        if (!player.method_7337()) stack.method_7934(1);
        return class_1269.field_5812;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged post reports the still water state, and a dry one falls back to the
        // parent's fluid.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        AxisMode axis = state.method_11654(AXIS);
        // A VERTICAL post is unchanged by every rotation. For the other axes only the two
        // quarter turns swap X and Z, so applying either one twice restores the axis.
        if (axis == AxisMode.VERTICAL) return state;
        if (rotation == class_2470.field_11463 || rotation == class_2470.field_11465) {
            return state.method_11657(AXIS, axis == AxisMode.HORIZONTAL_X ? AxisMode.HORIZONTAL_Z : AxisMode.HORIZONTAL_X);
        }
        return state;
    }

    /**
     * Mirroring never changes AXIS, since a reflected line along X, Y or Z stays on the same axis.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // While waterlogged, each neighbour update schedules a water tick at this position with
        // water's own delay. This runs before the parent handling.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, dir, neighbor, world, pos, neighborPos);
    }

    /**
     * Each constant's ordinal picks its SHAPES row, and its string is the name method_15434 gives
     * to the AXIS value.
     */
    public enum AxisMode implements class_3542 {
        VERTICAL("y"),
        HORIZONTAL_X("x"),
        HORIZONTAL_Z("z");

        private final String name;
        AxisMode(String name) { this.name = name; }

        /**
         * A side on the X or Z axis lays the post along that axis; every other side gives
         * VERTICAL.
         */
        static AxisMode fromSide(class_2350 side) {
            return switch (side.method_10166()) {
                case field_11048 -> HORIZONTAL_X;
                case field_11051 -> HORIZONTAL_Z;
                default -> VERTICAL;
            };
        }

        @Override public String method_15434() { return name; }
    }
}
