/*
 * Checks the order of the mod's creative tab. One test starts the host, opens the real tab and
 * compares its items with ModBlocks.orderedBlocks. The other tests feed
 * ModBlockOrdering.orderedBlocks fresh blocks keyed by path and check its rules for material
 * lists, texture family ranks, aged ids and shapes. The shared helper inserts its paths in
 * reverse, so a pass cannot come from simply keeping insertion order.
 */
package com.meldavel.erydonthemelios;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class CreativeTabTest {
    @Test
    void openingTheTabListsEveryBlockItemInTheModsOrder() throws Exception {
        TestHost.start();
        class_1761 tab = class_7923.field_44687.method_10223(new class_2960("themelios", "themelios"));

        tab.updateEntries(new class_1761.class_8128(false));

        // Entries are compared by item, so stack counts play no part in the order check.
        List<class_1792> entries = tab.getDisplayStacks().stream().map(class_1799::method_7909).toList();
        assertEquals(2535, entries.size());
        // Each ordered block is mapped to its item, so the tab must hold exactly one stack per
        // block in that order, with aganite_block checked by id as the first.
        assertEquals(ModBlocks.orderedBlocks().stream().map(class_2248::method_8389).toList(), entries);
        assertEquals(new class_2960("themelios", "aganite_block"), class_7923.field_41178.getId(entries.get(0)));
    }

    @Test
    void materialsFollowTheirListRatherThanTheAlphabet() {
        assertInOrder("kylorion_block", "kelastrion_block");
    }

    @Test
    void textureFamiliesFollowTheirRanks() {
        assertInOrder("aganite_block", "aganite_ashlar_block", "aganite_rusticated_block", "aganite_hewn_block",
            "aganite_herringbone_grout_block", "aganite_herringbone_bronze_block",
            "aganite_block_bronzetrim", "aganite_block_silvertrim", "aganite_block_bronzeguilloche",
            "aganite_block_silverguilloche", "aganite_block_bronzequatrefoil", "aganite_block_silverquatrefoil",
            "aganite_block_bronzerose", "aganite_block_silverrose",
            "aganite_nerium_weave_bronze_block", "aganite_nerium_weave_grout_block");
    }

    @Test
    void anAgedIdFollowsThePlainOnesOfItsFamily() {
        assertInOrder("aganite_stairs", "aganite_wall", "aganite_stairs_aged");
    }

    @Test
    void shapesFollowTheShapeOrder() {
        assertInOrder("aganite_block", "aganite_slab", "aganite_stairs", "aganite_wall", "aganite_layer",
            "aganite_layer_vertical", "aganite_vertical_slice", "aganite_horizontal_slice", "aganite_post",
            "aganite_cylinder_small", "aganite_cylinder_large");
    }

    /**
     * Orders blocks registered under these paths, given in reverse, and expects the order given.
     */
    private static void assertInOrder(String... expected) {
        // Reversing makes an ordering that only kept the map's insertion order fail; for
        // kylorion_block and kelastrion_block the map receives kelastrion_block first, so the sort
        // itself has to move kylorion_block ahead.
        List<String> reversed = new ArrayList<>(List.of(expected));
        Collections.reverse(reversed);
        Map<String, class_2248> blocks = new LinkedHashMap<>();
        // The identity map ties each result back to the exact instance made for a path, whatever
        // equals does, since every block is built from the same default settings.
        Map<class_2248, String> paths = new IdentityHashMap<>();
        for (String path : reversed) {
            class_2248 block = new class_2248(class_4970.class_2251.method_9637());
            blocks.put(path, block);
            paths.put(block, path);
        }
        assertEquals(List.of(expected), ModBlockOrdering.orderedBlocks(blocks).stream().map(paths::get).toList());
    }
}
