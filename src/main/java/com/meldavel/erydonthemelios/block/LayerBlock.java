/*
 * Defines a waterloggable slab that stacks in 2px layers, either upward from the floor or hanging
 * from the ceiling. Placement picks the half from the clicked face or the click height. Layers are
 * added by two routes: the replaceability check lets a same-block placement target an existing
 * slab, and the placement-state method then copies that state with one more layer; the use
 * override raises LAYERS directly on right-click. Both routes require a top or bottom face hit and
 * fewer than 8 layers. Shapes are prebuilt boxes picked by TOP and indexed by layers - 1.
 */
package com.meldavel.erydonthemelios.block;

import java.util.stream.IntStream;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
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
 * A stackable slab made of 2px layers.
 *
 * <p>LAYERS spans 1–8 (2px per unit): 1 = 2px … 8 = 16px, full block.
 *
 * <p>Shapes:
 * <ul>
 *   <li>Bottom slabs ({@code TOP=false}): stack upward from the block's floor.</li>
 *   <li>Top slabs ({@code TOP=true}): stack downward from the block's ceiling (hanging).</li>
 * </ul>
 *
 * <p>Placement: clicking a top face lays a bottom slab, clicking a bottom face
 * hangs a top slab, and clicking a side face picks the half by click height.
 *
 * <p>Scaling: clicking the top or bottom face of an existing slab with the same
 * item adds a layer, up to 8.
 */
public class LayerBlock extends class_2248 implements class_3737 {

    /**
     * The range 1..8 matches the length of both shape arrays, so layers - 1 is always a valid
     * index.
     */
    public static final class_2758 LAYERS      = class_2758.method_11867("layers", 1, 8);
    public static final class_2746       WATERLOGGED = class_2741.field_12508;
    public static final class_2746  TOP         = class_2746.method_11825("top");

    /**
     * Entry i - 1 is a box from the floor up to i * 2 px; for example, LAYERS=3 gives index 2, a
     * 6px box.
     */
    private static final class_265[] BOTTOM_SHAPES = IntStream.rangeClosed(1, 8)
            .mapToObj(i -> class_2248.method_9541(0, 0, 0, 16, i * 2, 16))
            .toArray(class_265[]::new);

    /**
     * These boxes are anchored at the ceiling; LAYERS=3 spans y 10 to 16.
     */
    private static final class_265[] TOP_SHAPES = IntStream.rangeClosed(1, 8)
            .mapToObj(i -> class_2248.method_9541(0, 16 - i * 2, 0, 16, 16, 16))
            .toArray(class_265[]::new);

    public LayerBlock(class_4970.class_2251 settings) {
        super(settings);
        // Placement overrides TOP and WATERLOGGED but keeps LAYERS at 1 from this default.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(LAYERS, 1)
                .method_11657(WATERLOGGED, false)
                .method_11657(TOP, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property set in the constructor or during placement has to be registered here.
        builder.method_11667(LAYERS, WATERLOGGED, TOP);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Shape — TOP picks floor or ceiling, LAYERS controls the height
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        // Index layers - 1 maps the 1..8 property onto the 0..7 array slots.
        int layers = state.method_11654(LAYERS);
        return state.method_11654(TOP) ? TOP_SHAPES[layers - 1] : BOTTOM_SHAPES[layers - 1];
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        // Returns the same box as the override above, so both shape queries agree.
        int layers = state.method_11654(LAYERS);
        return state.method_11654(TOP) ? TOP_SHAPES[layers - 1] : BOTTOM_SHAPES[layers - 1];
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Passes for every state and position, so no neighbour is needed for support.
        return true;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbour,
                                   class_1936 world, class_2338 pos, class_2338 neighbourPos) {
        // While waterlogged, schedules a water tick at this position so the held water keeps
        // reacting to neighbour changes.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, dir, neighbour, world, pos, neighbourPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged slab reports a water fluid state, otherwise the parent's.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // TOP and LAYERS are unaffected by horizontal rotation, and the same holds for the mirror
        // override below.
        return state; // orientation-neutral; FACING is not a state property
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Placement
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public boolean method_9616(class_2680 state, class_1750 ctx) {
        // Read once and used by both the stacking branch and the fallback.
        int existingLayers = state.method_11654(LAYERS);

        // Same block item: only stack another layer when the top or bottom face is clicked.
        if (existingLayers < 8 && ctx.method_8041().method_7909() instanceof class_1747 blockItem
                && blockItem.method_7711() == this) {
            class_2350 side = ctx.method_8038();
            // A side-face click with the same item returns false, so it never replaces this slab,
            // not even one with a single layer.
            if (side != class_2350.field_11036 && side != class_2350.field_11033) {
                return false;
            }
            return true;
        }
        // Other items, or the same item at 8 layers, may replace only a single-layer slab, and
        // only if the parent check also allows it.
        return existingLayers == 1 && super.method_9616(state, ctx);
    }


    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 existing = ctx.method_8045().method_8320(pos);

        // Reached after the replaceability check accepted a same-block stack, so the slab grows by
        // one while keeping its half and water state; Math.min holds it at 8.
        if (existing.method_27852(this)) {
            return existing
                    .method_11657(LAYERS, Math.min(8, existing.method_11654(LAYERS) + 1))
                    .method_11657(WATERLOGGED, existing.method_11654(WATERLOGGED))
                    .method_11657(TOP, existing.method_11654(TOP));
        }

        // Water is captured before the state is built, so a slab placed into water starts
        // waterlogged.
        boolean water = ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;

        boolean top;
        class_2350 side = ctx.method_8038();
        if (side == class_2350.field_11036) {
            top = false; // clicked top → lay on floor
        } else if (side == class_2350.field_11033) {
            top = true;  // clicked bottom → hang from ceiling
        } else {
            // localY is the hit height inside the block, from 0 to 1; a click at y=64.7 on a block
            // at y=64 gives 0.7 and therefore a top slab, while exactly 0.5 gives a bottom slab.
            double localY = ctx.method_17698().field_1351 - ctx.method_8037().method_10264();
            top = localY > 0.5;
        }

        return this.method_9564()
                .method_11657(WATERLOGGED, water)
                .method_11657(TOP, top);
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Increment on right-click by holding another slice item
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, 
                                           class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7909() instanceof class_1747 blockItem && blockItem.method_7711() == this) {
            int layers = state.method_11654(LAYERS);
            // Side-face hits and full slabs skip this branch and fall through to the parent.
            if (layers < 8 && (hit.method_17780() == class_2350.field_11036 || hit.method_17780() == class_2350.field_11033)) {
                class_2680 newState = state.method_11657(LAYERS, layers + 1);
                world.method_8652(pos, newState, 3);

                if (!world.field_9236) {
                    class_2498 soundGroup = newState.method_26231();
                    // Volume is the average of the group volume and 1, and pitch is 0.8 times the
                    // group pitch; a group with volume 1.0 and pitch 1.0 plays at 1.0 and 0.8.
                    world.method_8396(null, pos, soundGroup.method_10598(),
                            class_3419.field_15245, (soundGroup.method_10597() + 1.0F) / 2.0F,
                            soundGroup.method_10599() * 0.8F);
                }

                // The held stack shrinks by one unless this player ability flag is set.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
                return class_1269.field_5812;
            }
        }
        // Any other item, or a hit that cannot stack, gets the parent's result.
        return super.method_9534(state, world, pos, player, hand, hit);
    }
}
