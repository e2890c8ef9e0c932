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
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A full-height slab that grows in depth from one horizontal side of its block
 * space (North, South, East, or West).
 *
 * <p>Each layer is 2px deep. LAYERS spans 1–8 (2px per unit):
 * 1 = 2px … 8 = 16px (full block depth).
 *
 * <p>{@link #FACING} is the side of the block space the slab is pinned to
 * (e.g. FACING=SOUTH means the slab occupies the +Z end of the block space).
 * Clicking a side face pins a new slab against the clicked block; clicking a top
 * or bottom face uses the player's horizontal facing instead.
 *
 * <p>There is no {@code TOP} property — these slabs always span the full height.
 *
 * <p>Scaling: right-clicking with another slab of the same kind adds a layer.
 */
public class LayerVerticalBlock extends class_2248 implements class_3737 {

    /**
     * Shape lookups read SHAPES at LAYERS - 1 in a row of 8, so every value this property can take
     * must lie in 1..8.
     */
    public static final class_2758 LAYERS      = class_2741.field_12536;
    public static final class_2746       WATERLOGGED = class_2741.field_12508;
    public static final class_2753   FACING      = class_2741.field_12481;

    // Index: [facing 0-3][layers-1 0-7]
    // E.g. FACING=S means the slab sits at the block's south side: z from (16-n*2) to 16.
    private static final class_265[][] SHAPES = new class_265[4][8];

    static {
        // Example: i = 3 gives d = 6, so a north slab spans z 0–6 and a south slab z 10–16, both
        // full height and width.
        for (int i = 1; i <= 8; i++) {
            int d = i * 2;
            SHAPES[idx(class_2350.field_11043)][i - 1] = class_2248.method_9541(0.0, 0.0, 0.0,   16.0, 16.0, d);        // FACING=N → near north face
            SHAPES[idx(class_2350.field_11035)][i - 1] = class_2248.method_9541(0.0, 0.0, 16 - d, 16.0, 16.0, 16.0);     // FACING=S → near south face
            SHAPES[idx(class_2350.field_11039)][i - 1] = class_2248.method_9541(0.0, 0.0, 0.0,   d,    16.0, 16.0);     // FACING=W → near west face
            SHAPES[idx(class_2350.field_11034)][i - 1] = class_2248.method_9541(16 - d, 0.0, 0.0, 16.0, 16.0, 16.0);      // FACING=E → near east face
        }
    }

    public LayerVerticalBlock(class_4970.class_2251 settings) {
        // The slab rarely fills its space, so the settings are made non-opaque.
        super(settings.method_22488());
        this.method_9590(this.method_9564()
                .method_11657(LAYERS, 1)
                .method_11657(WATERLOGGED, false)
                .method_11657(FACING, class_2350.field_11043)); // default: against the north side
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LAYERS, WATERLOGGED, FACING);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Shape
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        // idx must be the same mapping used to fill SHAPES.
        return SHAPES[idx(state.method_11654(FACING))][state.method_11654(LAYERS) - 1];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        // Collision matches the outline.
        return method_9530(state, world, pos, ctx);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Placement — same-direction slabs can stack; opposite-direction cannot
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public boolean method_9616(class_2680 state, class_1750 ctx) {
        // Any other item gets false, so nothing but another slab of this block replaces it, even
        // at one layer.
        // Only another slab of this block can be stacked in.
        if (!ctx.method_8041().method_31574(this.method_8389())) return false;
        if (state.method_11654(LAYERS) >= 8) return false;

        class_2350 side = ctx.method_8038();
        // Example: a slab with FACING=NORTH fills the north end. Clicking its exposed south face
        // gives side = SOUTH, whose opposite is NORTH, so it grows.
        if (side.method_10166().method_10179()) {
            // Side face clicked: the slab must be pinned to the opposite side.
            return state.method_11654(FACING) == side.method_10153();
        }

        // Top or bottom face clicked: compare against the player's horizontal facing.
        class_1657 player = ctx.method_8036();
        // With no player, north is assumed, the same fallback placement uses.
        class_2350 facing = player != null ? player.method_5735() : class_2350.field_11043;

        // A top or bottom click only grows a slab pinned on the side the player faces.
        return state.method_11654(FACING) == facing;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 existing = ctx.method_8045().method_8320(pos);

        // Grows by one and keeps its facing and water state.
        if (existing.method_26204() == this) {
            return existing
                    .method_11657(LAYERS, Math.min(8, existing.method_11654(LAYERS) + 1))
                    .method_11657(WATERLOGGED, existing.method_11654(WATERLOGGED));
        }

        // New slab: a side face click pins it against the clicked block, otherwise
        // the player's horizontal facing decides.
        class_2350 side = ctx.method_8038();
        class_1657 player = ctx.method_8036();
        class_2350 facing;
        
        // A horizontal axis means a side face was clicked.
        if (side.method_10166().method_10179()) {
            facing = side.method_10153();
        } else {
            facing = player != null ? player.method_5735() : class_2350.field_11043;
        }

        // Only water counts.
        return this.method_9564()
                .method_11657(FACING, facing)
                .method_11657(LAYERS, 1)
                .method_11657(WATERLOGGED, ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Increment on right-click by holding another slab item
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                           class_1268 hand, class_3965 hit) {
        class_1799 held = player.method_5998(hand);
        // Grows in place whatever face was hit.
        if (held.method_31574(this.method_8389()) && state.method_11654(LAYERS) < 8) { 
            class_2680 newState = state.method_11657(LAYERS, state.method_11654(LAYERS) + 1);
            // Flag 3 notifies neighbours and sends the change to clients.
            world.method_8652(pos, newState, 3);

            // Server-only sound with no excluded player, so it is heard once. Example: volume 1.0
            // stays 1.0, pitch 1.0 becomes 0.8.
            if (!world.field_9236) {
                class_2498 soundGroup = newState.method_26231();
                world.method_8396(null, pos, soundGroup.method_10598(),
                        class_3419.field_15245, (soundGroup.method_10597() + 1.0F) / 2.0F,
                        soundGroup.method_10599() * 0.8F);
            }

            // Creative players keep the item.
            if (!player.method_7337()) {
                held.method_7934(1);
            }
            return class_1269.field_5812; 
        }
        // Other items, or a full slab, pass so the held item acts normally.
        return class_1269.field_5811; 
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Misc
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Reports still water while waterlogged.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING turns; LAYERS is unaffected.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is applied as the rotation that carries FACING to its mirrored direction.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction,
                                                class_2680 neighborState, class_1936 world,
                                                class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // Schedules a water tick so the contained water reacts to the changed neighbour.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    /**
     * This order differs from HorizontalSliceBlock's; it only has to agree with this class's
     * SHAPES fill. Vertical directions share the north slot.
     */
    private static int idx(class_2350 facing) {
        return switch (facing) {
            case field_11043 -> 0;
            case field_11035 -> 1;
            case field_11039 -> 2;
            case field_11034 -> 3;
            default -> 0;
        };
    }
}
