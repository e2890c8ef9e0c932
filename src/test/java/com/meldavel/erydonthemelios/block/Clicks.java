package com.meldavel.erydonthemelios.block;

import com.meldavel.erydonthemelios.TestHost;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

/**
 * A stand-in world with stone at ORIGIN, and a player holding 64 of one block's item, clicking as
 * the game hands clicks to blocks and items. A click's point is given inside the clicked block, 0
 * to 1 on each axis.
 */
final class Clicks {
    static final class_2338 ORIGIN = new class_2338(0, 0, 0);
    static final class_2350 DOWN = class_2350.field_11033;
    static final class_2350 UP = class_2350.field_11036;
    static final class_2350 NORTH = class_2350.field_11043;
    static final class_2350 SOUTH = class_2350.field_11035;
    static final class_2350 WEST = class_2350.field_11039;
    static final class_2350 EAST = class_2350.field_11034;

    final class_1937 world;
    final class_1657 player = new class_1657();
    final class_1799 stack;

    Clicks(String blockPath) throws Exception {
        this(blockPath, false);
    }

    Clicks(String blockPath, boolean client) throws Exception {
        TestHost.start();
        world = new class_1937(client);
        world.method_8652(ORIGIN, class_2246.field_10340.method_9564(), 3);
        stack = new class_1799(TestHost.block(blockPath), 64);
        player.setStackInHand(class_1268.field_5808, stack);
    }

    /**
     * Uses the held item on a face of the block at pos, so that the item places its block.
     */
    class_1269 place(class_2338 pos, class_2350 side, double x, double y, double z) {
        class_1750 context = new class_1750(world, player, class_1268.field_5808, stack, hit(pos, side, x, y, z));
        return ((class_1747) stack.method_7909()).place(context);
    }

    /**
     * Right-clicks a face of the block at pos, so that the block's own use runs.
     */
    class_1269 use(class_2338 pos, class_2350 side, double x, double y, double z) {
        class_2680 state = state(pos);
        return state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808, hit(pos, side, x, y, z));
    }

    /**
     * Places on a face of the stone at ORIGIN and returns the state on that side of it.
     */
    class_2680 placeOnOrigin(class_2350 side, double x, double y, double z) {
        place(ORIGIN, side, x, y, z);
        return state(ORIGIN.method_10093(side));
    }

    class_2680 state(class_2338 pos) {
        return world.method_8320(pos);
    }

    class_265 shape(class_2338 pos) {
        class_2680 state = state(pos);
        return state.method_26204().method_9530(state, world, pos, null);
    }

    private static class_3965 hit(class_2338 pos, class_2350 side, double x, double y, double z) {
        class_243 point = new class_243(pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z);
        return new class_3965(point, side, pos, false);
    }
}
