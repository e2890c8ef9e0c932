// Stand-in for Minecraft 1.20.1's BlockStatePropertyLootCondition: holds when the broken state is of the block and matches
// the predicate.
package net.minecraft;

public final class class_212 implements class_5341 {
    private final class_2248 block;
    private final class_4559 properties;

    private class_212(class_2248 block, class_4559 properties) {
        this.block = block;
        this.properties = properties;
    }

    @Override
    public boolean test(class_47 context) {
        class_2680 state = context.blockState();
        return state != null && state.method_27852(block) && properties.test(state);
    }

    public static class_213 method_900(class_2248 block) {
        return new class_213(block);
    }

    public static final class class_213 implements class_5341.class_210 {
        private final class_2248 block;
        private class_4559 properties = class_4559.class_4560.method_22523().build();

        private class_213(class_2248 block) {
            this.block = block;
        }

        public class_213 method_22584(class_4559.class_4560 properties) {
            this.properties = properties.build();
            return this;
        }

        @Override
        public class_5341 build() {
            return new class_212(block, properties);
        }
    }
}
