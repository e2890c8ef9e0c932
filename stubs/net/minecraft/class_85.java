// Stand-in for Minecraft 1.20.1's LeafEntry: an entry that drops stacks and passes each through its functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Unlike the game's leaf entry, no weight, quality or entry conditions are kept; functions run in
 * list order.
 */
public abstract class class_85 extends class_79 {
    private final List<class_117> functions;

    protected class_85(List<class_117> functions) {
        this.functions = functions;
    }

    @Override
    public final void generateLoot(Consumer<class_1799> lootConsumer, class_47 context) {
        generateStacks(stack -> {
            for (class_117 function : functions) {
                stack = function.apply(stack, context);
            }
            lootConsumer.accept(stack);
        }, context);
    }

    protected abstract void generateStacks(Consumer<class_1799> lootConsumer, class_47 context);

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        protected final List<class_117> functions = new ArrayList<>();

        public T method_438(class_117.class_118 function) {
            functions.add(function.build());
            return getThisBuilder();
        }

        protected abstract T getThisBuilder();
    }
}
