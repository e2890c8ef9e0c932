// Stand-in for Minecraft 1.20.1's LootPoolEntry and its Builder: one choice of a pool.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_79 {
    public abstract void generateLoot(Consumer<class_1799> lootConsumer, class_47 context);

    public abstract static class class_80<T extends class_80<T>> {
        public abstract class_79 build();
    }
}
