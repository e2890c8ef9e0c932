// Stand-in for Minecraft 1.20.1's LootManager: the loot tables loaded, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_60 {
    public final Map<class_2960, class_52> tables = new HashMap<>();
}
