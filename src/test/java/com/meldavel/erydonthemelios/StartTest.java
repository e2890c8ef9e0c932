/*
 * Starts the host once and checks what registration leaves behind. Every themelios block id also
 * names an item whose method_7711 is that same block. The emblem item and the tab exist,
 * ModBlocks.fullBlocks lists the FULL_BLOCKS ids in order with no null entry, and the small
 * cylinder reports its 4 to 12 box.
 */
package com.meldavel.erydonthemelios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.StreamSupport;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersEveryBlockWithItsItemAndTheTab() throws Exception {
        TestHost.start();

        assertTrue(FabricLoader.getInstance().isModLoaded("themelios"));
        // Only ids in the themelios namespace are kept, so blocks from other namespaces never
        // change the count of 2535.
        List<class_2960> blockIds = StreamSupport.stream(class_7923.field_41175.spliterator(), false)
            .map(class_7923.field_41175::getId)
            .filter(id -> id.method_12836().equals("themelios"))
            .toList();
        assertEquals(2535, blockIds.size());
        for (class_2960 id : blockIds) {
            // The cast throws ClassCastException if an id names an item that is not a class_1747,
            // and the id string labels any block whose item points elsewhere.
            class_1747 item = (class_1747) class_7923.field_41178.method_10223(id);
            assertEquals(class_7923.field_41175.method_10223(id), item.method_7711(), id.toString());
        }
        assertTrue(class_7923.field_41178.method_10250(new class_2960("themelios", "emblem")));

        List<class_2248> fullBlocks = ModBlocks.fullBlocks();
        assertEquals(405, fullBlocks.size());
        assertFalse(fullBlocks.contains(null));
        // Resolving each FULL_BLOCKS id through the registry ties every list entry to the block
        // registered under that name, in the list's order.
        assertEquals(ModBlockIds.FULL_BLOCKS.stream().map(TestHost::block).toList(), fullBlocks);

        class_2248 cylinder = TestHost.block("aganite_cylinder_small");
        // Null world, position and context are passed, so the outline must depend only on the
        // block.
        assertEquals(class_2248.method_9541(4, 0, 4, 12, 16, 12), cylinder.method_9530(cylinder.method_9564(), null, null, null));

        assertTrue(class_7923.field_44687.method_10250(new class_2960("themelios", "themelios")));
    }
}
