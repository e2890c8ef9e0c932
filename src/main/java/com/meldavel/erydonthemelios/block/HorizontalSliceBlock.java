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
 * A slice that grows in 2px layers and is pinned to one horizontal side of its
 * block space, either at the bottom or hanging from the top.
 *
 * <h3>Model</h3>
 * <ul>
 *   <li>{@link #FACING} — the horizontal side of the block space the slice is
 *       pinned to.</li>
 *   <li>{@link #TOP} — {@code false} ⇒ the slice sits at the bottom of the block
 *       space, {@code true} ⇒ it hangs from the top.</li>
 *   <li>{@link #LAYERS} — thickness; each layer adds 2px to both the height and
 *       the depth of the slice (1..{@link #MAX_SLICES}).</li>
 * </ul>
 *
 * <h3>Placement</h3>
 * <ul>
 *   <li>Top face click ⇒ bottom slice, pinned to the horizontal edge nearest to
 *       the click.</li>
 *   <li>Bottom face click ⇒ top slice, pinned to the horizontal edge nearest to
 *       the click.</li>
 *   <li>Side face click ⇒ pinned against the clicked block; the upper half of the
 *       face gives a top slice, the lower half a bottom slice.</li>
 * </ul>
 *
 * <h3>Scaling</h3>
 * Right-clicking an existing slice with another copy of the block adds a layer,
 * up to {@link #MAX_SLICES}.
 */
public class HorizontalSliceBlock extends class_2248 implements class_3737 {

    /**
     * Shape lookups index SHAPES with LAYERS - 1, so every value this property can take must lie
     * in 1..MAX_SLICES.
     */
    public static final class_2758 LAYERS    = class_2741.field_12536;
    public static final class_2746       WATERLOGGED = class_2741.field_12508;
    public static final class_2753   FACING      = class_2741.field_12481;
    public static final class_2746  TOP         = class_2746.method_11825("top");

    /** Maximum number of stacked slices. */
    private static final int MAX_SLICES = 8;

    /**
     * Prebuilt shapes, indexed as [{@link #idx(class_2350)} facing][top
     * (0 = bottom slice, 1 = top slice)][layers - 1].
     */
    private static final class_265[][][] SHAPES = new class_265[4][2][MAX_SLICES];

    static {
        // Builds all 4 × 2 × MAX_SLICES shapes once, so shape queries are plain array reads. Units
        // are 1/16 of a block, and height and depth grow together.
        for (int layers = 1; layers <= MAX_SLICES; layers++) {
            int h = layers * 2;
            // Example: layers = 3 gives h = 6, so the north bottom slice spans x 0–16, y 0–6, z
            // 0–6, and the north top slice spans y 10–16 with the same x and z.
            SHAPES[idx(class_2350.field_11043)][0][layers - 1] = class_2248.method_9541(0.0D, 0.0D, 0.0D,   16.0D, h, h);
            SHAPES[idx(class_2350.field_11043)][1][layers - 1] = class_2248.method_9541(0.0D, 16 - h, 0.0D, 16.0D, 16.0D, h);
            SHAPES[idx(class_2350.field_11035)][0][layers - 1] = class_2248.method_9541(0.0D, 0.0D, 16 - h,   16.0D, h, 16.0D);
            SHAPES[idx(class_2350.field_11035)][1][layers - 1] = class_2248.method_9541(0.0D, 16 - h, 16 - h, 16.0D, 16.0D, 16.0D);
            SHAPES[idx(class_2350.field_11034)][0][layers - 1] = class_2248.method_9541(16 - h, 0.0D, 0.0D,  16.0D, h, 16.0D);
            SHAPES[idx(class_2350.field_11034)][1][layers - 1] = class_2248.method_9541(16 - h, 16 - h, 0.0D,16.0D, 16.0D, 16.0D);
            SHAPES[idx(class_2350.field_11039)][0][layers - 1] = class_2248.method_9541(0.0D, 0.0D, 0.0D,   h, h, 16.0D);
            SHAPES[idx(class_2350.field_11039)][1][layers - 1] = class_2248.method_9541(0.0D, 16 - h, 0.0D, h, 16.0D, 16.0D);
        }
    }

    public HorizontalSliceBlock(class_4970.class_2251 settings) {
        // The slice never fills its space, so the settings are made non-opaque before the block is
        // built.
        super(settings.method_22488());
        // Default is one dry bottom layer pinned north. Placement overrides facing, half and
        // waterlogging.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(LAYERS, 1)
                .method_11657(WATERLOGGED, false)
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(TOP, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LAYERS, WATERLOGGED, FACING, TOP);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Shape — one prebuilt shape per facing, half and thickness
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos,
                                               class_3726 ctx) {
        // idx must be the same mapping used to fill SHAPES. LAYERS = 1 reads slot 0.
        return SHAPES[idx(state.method_11654(FACING))][state.method_11654(TOP) ? 1 : 0][state.method_11654(LAYERS) - 1];
    }

    /**
     * Collision matches the outline, so entities stand on exactly the visible slice.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos,
                                              class_3726 ctx) {
        return SHAPES[idx(state.method_11654(FACING))][state.method_11654(TOP) ? 1 : 0][state.method_11654(LAYERS) - 1];
    }

    /**
     * No support is needed, which lets a top slice hang with nothing around it.
     */
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Placement
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public boolean method_9616(class_2680 state, class_1750 ctx) {
        // Scale up: clicking an existing slice with another copy of this block
        // stacks one more slice, up to MAX_SLICES.
        if (ctx.method_8041().method_31574(this.method_8389()) && state.method_11654(LAYERS) < MAX_SLICES) return true;
        // Otherwise only a single-layer slice may be replaced.
        return state.method_11654(LAYERS) == 1 && super.method_9616(state, ctx);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 existing = ctx.method_8045().method_8320(pos);
        // Growing path: the target space already holds this block, so add one layer and keep its
        // facing, half and waterlogging. Math.min holds the result at MAX_SLICES.
        if (existing.method_27852(this)) {
            return existing
                    .method_11657(LAYERS, Math.min(MAX_SLICES, existing.method_11654(LAYERS) + 1))
                    .method_11657(WATERLOGGED, existing.method_11654(WATERLOGGED))
                    .method_11657(FACING, existing.method_11654(FACING))
                    .method_11657(TOP, existing.method_11654(TOP));
        }
        // Only water counts. Any other fluid here leaves the slice dry.
        boolean waterlogged = ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
        // The hit position is in world coordinates; resolvePlacement turns it into block-local
        // ones.
        Placement placement = resolvePlacement(pos, ctx.method_17698(), ctx.method_8038());
        return this.method_9564()
                .method_11657(FACING, placement.facing())
                .method_11657(TOP, placement.top())
                .method_11657(WATERLOGGED, waterlogged);
    }

    /**
     * Right-clicking with the same item below the maximum thickness adds a layer
     * (the item is used up unless in creative). Anything else passes.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos,
                                                   class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 held = player.method_5998(hand);

        // Grows in place whatever face was hit.
        if (held.method_31574(this.method_8389()) && state.method_11654(LAYERS) < MAX_SLICES) {
            class_2680 newState = state.method_11657(LAYERS, state.method_11654(LAYERS) + 1);
            // Flag 3 notifies neighbours and sends the change to clients.
            world.method_8652(pos, newState, 3);
            // Played only on the server with no excluded player, so everyone nearby, the user
            // included, hears it once. Example: volume 1.0 stays 1.0, pitch 1.0 becomes 0.8.
            if (!world.field_9236) {
                class_2498 soundGroup = newState.method_26231();
                world.method_8396(null, pos, soundGroup.method_10598(), class_3419.field_15245,
                        (soundGroup.method_10597() + 1.0F) / 2.0F, soundGroup.method_10599() * 0.8F);
            }
            // Creative players keep the item.
            if (!player.method_7337()) {
                held.method_7934(1);
            }
            return class_1269.field_5812;
        }

        // Other items, or a slice already at MAX_SLICES, pass so the held item acts normally.
        return class_1269.field_5811;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Reports still water while waterlogged so the contained water renders and can flow.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING turns; TOP and LAYERS do not depend on rotation.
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
        // Schedules a water tick so the contained water reacts to the changed neighbour.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Placement-side resolution
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Resolves facing and half of a new slice from where the player clicked.
     * <ul>
     *   <li>Top face click ⇒ FACING is the horizontal edge nearest to the click,
     *       TOP=false.</li>
     *   <li>Bottom face click ⇒ FACING is the horizontal edge nearest to the
     *       click, TOP=true.</li>
     *   <li>Side face click ⇒ FACING is the opposite of the clicked face (pinned
     *       against the clicked block), TOP=true when the click is in the upper
     *       half.</li>
     * </ul>
     */
    private static Placement resolvePlacement(class_2338 clickedBlock, class_243 hit,
                                                     class_2350 clickedFace) {
        // Block-local coordinates in 0..1, e.g. a hit at x = 10.25 in block x = 10 gives lx =
        // 0.25.
        double lx = hit.field_1352 - clickedBlock.method_10263();
        double ly = hit.field_1351 - clickedBlock.method_10264();
        double lz = hit.field_1350 - clickedBlock.method_10260();

        class_2350 horizontalFacing;
        boolean onTop;
        if (clickedFace == class_2350.field_11036) {         // top face ⇒ bottom slice
            horizontalFacing = nearestEdge(lx, lz);
            onTop = false;
        } else if (clickedFace == class_2350.field_11033) {  // bottom face ⇒ top slice
            horizontalFacing = nearestEdge(lx, lz);
            onTop = true;
        } else {
            // The clicked face points from the clicked block toward the new slice; its opposite
            // points back, pinning the slice against that block.
            horizontalFacing = clickedFace.method_10153();
            // A click exactly at half height gives a bottom slice.
            onTop = ly > 0.5;
        }
        return new Placement(horizontalFacing, onTop);
    }

    /** Whichever horizontal edge of the block is closest to the click position. */
    private static class_2350 nearestEdge(double lx, double lz) {
        // Ties go to the first edge checked (north, south, west, east) because only a strictly
        // smaller distance replaces the pick; a centre click gives north. Example: lx = 0.9, lz =
        // 0.3 gives 0.3, 0.7, 0.9, 0.1, so east.
        double dNorth = lz, dSouth = 1.0 - lz;
        double dWest  = lx, dEast  = 1.0 - lx;
        double min = dNorth;
        class_2350 edge = class_2350.field_11043;
        if (dSouth < min) { min = dSouth; edge = class_2350.field_11035; }
        if (dWest  < min) { min = dWest;  edge = class_2350.field_11039; }
        if (dEast  < min)             edge = class_2350.field_11034;
        return edge;
    }

    /** Maps a horizontal direction onto one of the four prebuilt {@link #SHAPES} facings. */
    private static int idx(class_2350 facing) {
        // This order only has to agree between filling and reading SHAPES in this class. Vertical
        // directions share the north slot.
        return switch (facing) {
            case field_11043 -> 0;
            case field_11034  -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
    }

    /**
     * Result of resolvePlacement: the pinned side and whether the slice hangs from the top.
     */
    private record Placement(class_2350 facing, boolean top) {
    }
}
