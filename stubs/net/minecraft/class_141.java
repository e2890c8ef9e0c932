// Stand-in for Minecraft 1.20.1's SetCountLootFunction: sets the stack's count.
package net.minecraft;

import java.util.List;

public final class class_141 extends class_120 {
    private final class_5658 count;

    private class_141(List<class_5341> conditions, class_5658 count) {
        super(conditions);
        this.count = count;
    }

    @Override
    protected class_1799 process(class_1799 stack, class_47 context) {
        // Unlike the game's SetCountLootFunction, which clamps the new count between 0 and the
        // stack's max count, this stub sets the rounded value unclamped.
        stack.setCount(Math.round(count.nextFloat(context)));
        return stack;
    }

    public static class_120.class_121<?> method_621(class_5658 count) {
        return new Builder(count);
    }

    private static final class Builder extends class_120.class_121<Builder> {
        private final class_5658 count;

        private Builder(class_5658 count) {
            this.count = count;
        }

        @Override
        protected Builder getThisBuilder() {
            return this;
        }

        @Override
        public class_117 build() {
            return new class_141(List.copyOf(conditions), count);
        }
    }
}
