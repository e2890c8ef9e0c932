// Stand-in for Minecraft 1.20.1's LootTable: rolls each of its pools.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_52 {
    public static final class_52 field_948 = new class_52(List.of());

    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    public List<class_1799> generateLoot(class_47 context) {
        List<class_1799> loot = new ArrayList<>();
        pools.forEach(pool -> pool.addGeneratedLoot(loot::add, context));
        return loot;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    public static final class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        /**
         * The context type only serves the game's validation of tables, which is not stood in for.
         */
        public class_53 method_334(class_176 type) {
            return this;
        }

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.build());
            return this;
        }

        public class_52 method_338() {
            return new class_52(List.copyOf(pools));
        }
    }
}
