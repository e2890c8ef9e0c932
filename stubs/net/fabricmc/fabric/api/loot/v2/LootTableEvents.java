// Stand-in for Fabric API's LootTableEvents: only REPLACE, whose first listener to return a table replaces the original.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_60;

public final class LootTableEvents {
    public static final Event<Replace> REPLACE = new Event<>(listeners -> (resourceManager, lootManager, id, original, source) -> {
        for (Replace listener : listeners) {
            class_52 replacement = listener.replaceLootTable(resourceManager, lootManager, id, original, source);
            if (replacement != null) {
                return replacement;
            }
        }
        return null;
    });

    private LootTableEvents() {
    }

    @FunctionalInterface
    public interface Replace {
        class_52 replaceLootTable(class_3300 resourceManager, class_60 lootManager, class_2960 id, class_52 original, LootTableSource source);
    }
}
