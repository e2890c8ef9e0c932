/*
 * Generates a self-drop loot table for a themelios block that has no table of its own. The REPLACE
 * callback returns null to leave a table untouched. Otherwise it returns a block-type table with
 * one pool of one roll, holding the block's item and a condition from class_201.
 */
package com.meldavel.erydonthemelios;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_173;
import net.minecraft.class_201;
import net.minecraft.class_212;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_4559;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.minecraft.class_85;

public final class ModLoot {
    private ModLoot() {
    }

    public static void register() {
        // Blocks of this mod without their own loot table drop themselves
        LootTableEvents.REPLACE.register((resourceManager, lootManager, id, original, source) -> {
            if (!"themelios".equals(id.method_12836())) {
                return null;
            }
            if (!id.method_12832().startsWith("blocks/")) {
                return null;
            }
            // This is an identity check. A table loaded from data is a different object from the
            // empty table, so only ids without a data file reach the generator.
            if (original != class_52.field_948) {
                return null;
            }

            // The text after "blocks/" must equal the block's registry path. For example,
            // "blocks/nerium_slab" looks up themelios:nerium_slab.
            String blockPath = id.method_12832().substring("blocks/".length());
            class_2248 block = class_7923.field_41175.method_10223(new class_2960("themelios", blockPath));
            // An unknown id resolves to air, which gets no generated table.
            if (block == class_2246.field_10124) {
                return null;
            }

            class_85.class_86<?> entry = class_77.method_411(block);
            if (block instanceof class_2482) {
                // Double slabs drop two items
                entry.method_438(class_141.method_621(class_44.method_32448(2.0F))
                    .method_524(
                        class_212.method_900(block)
                            .method_22584(class_4559.class_4560.method_22523().method_22525(class_2482.field_11501, class_2771.field_12682))
                    )
                );
            }

            // Exactly one roll, so the drop is one item unless the slab count function above sets
            // it to two.
            class_55.class_56 pool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_351(entry)
                .method_356(class_201.method_871());

            // The loot context type is class_173.field_1172, and the table is built fresh for each
            // matching id.
            return class_52.method_324()
                .method_334(class_173.field_1172)
                .method_336(pool)
                .method_338();
        });
    }
}
