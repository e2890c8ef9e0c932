/*
 * Creates and registers the mod's blocks, each with a matching block item, and keeps them in a map
 * keyed by registry path. The map is built once, during static initialisation. registerBlocks
 * walks the ModBlockIds name lists shape by shape, so the map iterates full blocks first, then
 * slabs, stairs and so on. fullBlocks, allBlocks and orderedBlocks all read that map. register
 * itself only logs the count, but calling it loads the class and so performs the registration.
 */
package com.meldavel.erydonthemelios;

import com.meldavel.erydonthemelios.block.CylinderBlock;
import com.meldavel.erydonthemelios.block.HorizontalSliceBlock;
import com.meldavel.erydonthemelios.block.LayerBlock;
import com.meldavel.erydonthemelios.block.LayerVerticalBlock;
import com.meldavel.erydonthemelios.block.PostBlock;
import com.meldavel.erydonthemelios.block.VerticalSliceBlock;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModBlocks {
    /**
     * This field must stay above the constants below, because static fields initialise in textual
     * order and those constants read the map.
     */
    private static final Map<String, class_2248> BLOCKS = registerBlocks();

    /**
     * Map.get yields null here if the name is absent from the id lists.
     */
    public static final class_2248 NERIUM_BLOCK = BLOCKS.get("nerium_block");
    public static final class_2248 GLACIUM_BLOCK = BLOCKS.get("glacium_block");

    private ModBlocks() {
    }

    public static void register() {
        ErydonThemelios.LOGGER.info("[{}] Registered {} blocks", "themelios", BLOCKS.size());
    }

    /**
     * Looks up each name in the registered map, keeping the order of ModBlockIds.FULL_BLOCKS.
     */
    public static List<class_2248> fullBlocks() {
        return blocksFor(ModBlockIds.FULL_BLOCKS);
    }

    /**
     * Keeps registration (insertion) order and does no sorting, unlike orderedBlocks.
     */
    public static List<class_2248> allBlocks() {
        return List.copyOf(BLOCKS.values());
    }

    public static List<class_2248> orderedBlocks() {
        return ModBlockOrdering.orderedBlocks(BLOCKS);
    }

    /**
     * Each loop pairs one name list with one block class, and the LinkedHashMap keeps the order of
     * these loops. Stairs get a default state from class_2246 as their base. Small and large
     * cylinders differ only in the two numbers passed, 4.0 and 12.0 versus 0.0 and 16.0.
     */
    private static Map<String, class_2248> registerBlocks() {
        Map<String, class_2248> blocks = new LinkedHashMap<>();

        for (String name : ModBlockIds.FULL_BLOCKS) {
            blocks.put(name, registerBlock(name, createStoneBlock()));
        }
        for (String name : ModBlockIds.SLABS) {
            blocks.put(name, registerBlock(name, new class_2482(createStoneShapeSettings())));
        }
        for (String name : ModBlockIds.STAIRS) {
            blocks.put(name, registerBlock(name, new class_2510(class_2246.field_10340.method_9564(), createStoneShapeSettings())));
        }
        for (String name : ModBlockIds.WALLS) {
            blocks.put(name, registerBlock(name, new class_2544(createStoneShapeSettings())));
        }
        for (String name : ModBlockIds.POSTS) {
            blocks.put(name, registerBlock(name, new PostBlock(createStoneShapeSettings())));
        }
        for (String name : ModBlockIds.HORIZONTAL_SLICES) {
            blocks.put(name, registerBlock(name, new HorizontalSliceBlock(createStoneShapeSettings())));
        }
        for (String name : ModBlockIds.VERTICAL_SLICES) {
            blocks.put(name, registerBlock(name, new VerticalSliceBlock(createStoneShapeSettings())));
        }
        for (String name : ModBlockIds.LAYERS) {
            blocks.put(name, registerBlock(name, new LayerBlock(createStoneShapeSettings())));
        }
        for (String name : ModBlockIds.VERTICAL_LAYERS) {
            blocks.put(name, registerBlock(name, new LayerVerticalBlock(createStoneShapeSettings())));
        }
        for (String name : ModBlockIds.CYLINDER_SMALLS) {
            blocks.put(name, registerBlock(name, new CylinderBlock(createStoneShapeSettings(), 4.0, 12.0)));
        }
        for (String name : ModBlockIds.CYLINDER_LARGES) {
            blocks.put(name, registerBlock(name, new CylinderBlock(createStoneShapeSettings(), 0.0, 16.0)));
        }

        return Collections.unmodifiableMap(blocks);
    }

    private static class_2248 createStoneBlock() {
        return new class_2248(createStoneSettings());
    }

    /**
     * A new settings chain starts on every call, so no two blocks share one settings object.
     */
    private static class_4970.class_2251 createStoneSettings() {
        return class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16005)
            .method_9629(1.5F, 6.0F)
            .method_29292();
    }

    /**
     * Shape blocks start from the same stone settings, with one extra setting applied on top.
     */
    private static class_4970.class_2251 createStoneShapeSettings() {
        return createStoneSettings().method_22488();
    }

    /**
     * The block item is registered under the same id before the block itself. The block is
     * returned so that the caller can store it in the map.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, id(name), block);
    }

    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, id(name), new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * Every id lives in the "themelios" namespace.
     */
    private static class_2960 id(String name) {
        return new class_2960("themelios", name);
    }

    private static List<class_2248> blocksFor(List<String> names) {
        return names.stream().map(BLOCKS::get).toList();
    }

}
