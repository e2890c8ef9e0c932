// Stand-in for Minecraft 1.20.1's ConditionalLootFunction: applies only when all its conditions hold.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_120 implements class_117 {
    private final List<class_5341> conditions;

    protected class_120(List<class_5341> conditions) {
        this.conditions = conditions;
    }

    @Override
    public final class_1799 apply(class_1799 stack, class_47 context) {
        return conditions.stream().allMatch(condition -> condition.test(context)) ? process(stack, context) : stack;
    }

    protected abstract class_1799 process(class_1799 stack, class_47 context);

    public abstract static class class_121<T extends class_121<T>> implements class_117.class_118 {
        protected final List<class_5341> conditions = new ArrayList<>();

        public T method_524(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return getThisBuilder();
        }

        protected abstract T getThisBuilder();
    }
}
