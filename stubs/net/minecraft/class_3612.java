// Stand-in for Minecraft 1.20.1's Fluids: EMPTY and WATER, which ticks every 5 game ticks.
package net.minecraft;

public final class class_3612 {
    public static final class_3611 field_15906 = new class_3611() {
        @Override
        public int method_15789(class_4538 world) {
            return 0;
        }
    };
    public static final class_3609 field_15910 = new class_3609() {
        @Override
        public int method_15789(class_4538 world) {
            return 5;
        }
    };

    private class_3612() {
    }
}
