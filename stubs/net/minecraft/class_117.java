// Stand-in for Minecraft 1.20.1's LootFunction and its Builder: changes a dropped stack.
package net.minecraft;

import java.util.function.BiFunction;

public interface class_117 extends BiFunction<class_1799, class_47, class_1799> {
    interface class_118 {
        class_117 build();
    }
}
