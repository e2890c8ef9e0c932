/*
 * Registers the mod's creative tab when the class loads. Its icon is the emblem item and its title
 * comes from a translation key. Its entries come from ModBlocks.orderedBlocks, which runs again
 * each time the tab builds its contents. register only logs, but calling it loads the class and so
 * registers the tab.
 */
package com.meldavel.erydonthemelios;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItemGroups {
    public static final class_1761 ERYDON_THEMELIOS = class_2378.method_10230(
        class_7923.field_44687,
        new class_2960("themelios", "themelios"),
        FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.EMBLEM))
            .method_47321(class_2561.method_43471("itemGroup.themelios"))
            .method_47317((context, entries) -> ModBlocks.orderedBlocks().forEach(entries::method_45421))
            .method_47324()
    );

    private ModItemGroups() {
    }

    public static void register() {
        ErydonThemelios.LOGGER.info("[{}] Creative tab registered", "themelios");
    }
}
