// Stand-in for Minecraft 1.20.1's LootPool: when its conditions hold, each roll drops one of its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class class_55 {
    private final class_5658 rolls;
    private final List<class_79> entries;
    private final List<class_5341> conditions;

    private class_55(class_5658 rolls, List<class_79> entries, List<class_5341> conditions) {
        this.rolls = rolls;
        this.entries = entries;
        this.conditions = conditions;
    }

    public void addGeneratedLoot(Consumer<class_1799> lootConsumer, class_47 context) {
        if (entries.isEmpty() || !conditions.stream().allMatch(condition -> condition.test(context))) {
            return;
        }
        int count = Math.round(rolls.nextFloat(context));
        for (int roll = 0; roll < count; roll++) {
            // The game draws an entry by weight; this stub gives each entry equal chance, as the
            // game does when every weight is its default of one.
            entries.get(context.random().nextInt(entries.size())).generateLoot(lootConsumer, context);
        }
    }

    public static class_56 method_347() {
        return new class_56();
    }

    public static final class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0F);
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_55 build() {
            return new class_55(rolls, List.copyOf(entries), List.copyOf(conditions));
        }
    }
}
