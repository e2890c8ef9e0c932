// Stand-in for Minecraft 1.20.1's AbstractBlock: a block's settings and the behaviour a block may override, with the game's defaults.
package net.minecraft;

public abstract class class_4970 {
    private static final class_265 FULL_CUBE = new class_265(0, 0, 0, 1, 1, 1);

    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public abstract class_1792 method_8389();

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return FULL_CUBE;
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9530(state, world, pos, context);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.getDefaultState();
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    /**
     * Only a replaceable block (air, water) gives way, and not to its own item.
     */
    public boolean method_9616(class_2680 state, class_1750 context) {
        return settings.replaceable && (context.method_8041().isEmpty() || !context.method_8041().method_31574(method_8389()));
    }

    public class_2498 getSoundGroup() {
        return settings.soundGroup;
    }

    /**
     * Colour, hardness, resistance, tool and opacity serve the game's mining and rendering, which
     * are not stood in for; only what the stand-ins read is kept.
     */
    public static class class_2251 {
        boolean replaceable;
        class_2498 soundGroup = class_2498.field_11544;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 replaceable() {
            this.replaceable = true;
            return this;
        }
    }
}
