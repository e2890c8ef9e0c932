/*
 * Checks the mod's loot table replacement by invoking the REPLACE event's handlers directly with a
 * table id and an original table. It then generates loot from the returned table, using a context
 * built around the broken block state. A returned table means the handler replaced the original,
 * and null means it kept it.
 */
package com.meldavel.erydonthemelios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_47;
import net.minecraft.class_52;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootTest {
    @BeforeAll
    static void start() throws Exception {
        TestHost.start();
    }

    @Test
    void aBlockWithoutATableDropsItselfAndADoubleSlabDropsTwo() {
        class_2248 slab = TestHost.block("aganite_slab");
        // The original passed in is field_948, and the handler returns a table for a themelios
        // blocks/ path that names a registered block.
        class_52 slabTable = replace("themelios", "blocks/aganite_slab", class_52.field_948);
        assertDrops(slab, 1, slabTable, slab.method_9564());
        // The same table must drop two items when class_2482.field_11501 is
        // class_2771.field_12682, and one item for the default state above.
        assertDrops(slab, 2, slabTable, slab.method_9564().method_11657(class_2482.field_11501, class_2771.field_12682));

        class_2248 block = TestHost.block("aganite_block");
        assertDrops(block, 1, replace("themelios", "blocks/aganite_block", class_52.field_948), block.method_9564());
    }

    @Test
    void everyOtherTableIsKept() {
        // A different namespace, a non-blocks path and an unregistered block name each return
        // null.
        assertNull(replace("minecraft", "blocks/aganite_block", class_52.field_948));
        assertNull(replace("themelios", "entities/aganite_block", class_52.field_948));
        assertNull(replace("themelios", "blocks/no_such_block", class_52.field_948));
        // Same themelios block path as the replaced case, but the original is a table built by
        // method_324 instead of field_948, and the handler returns null.
        assertNull(replace("themelios", "blocks/aganite_block", class_52.method_324().method_338()));
    }

    private static class_52 replace(String namespace, String path, class_52 original) {
        // Null goes in for the first two arguments, so the handler's choice rests on the id, the
        // original table and the source.
        return LootTableEvents.REPLACE.invoker().replaceLootTable(null, null, new class_2960(namespace, path), original, LootTableSource.MOD);
    }

    private static void assertDrops(class_2248 block, int count, class_52 table, class_2680 brokenState) {
        List<class_1799> drops = table.generateLoot(new class_47(brokenState, new Random(), null));
        // Expects a single stack whose count carries the doubling, not two stacks of one.
        assertEquals(1, drops.size());
        assertEquals(block.method_8389(), drops.get(0).method_7909());
        assertEquals(count, drops.get(0).getCount());
    }
}
