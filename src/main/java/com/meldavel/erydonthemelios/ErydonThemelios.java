package com.meldavel.erydonthemelios;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ErydonThemelios implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("themelios");

    /**
     * The tab's icon reads ModItems.EMBLEM, and ModLoot's handler must be registered before loot
     * tables load.
     */
    @Override
    public void onInitialize() {
        ModItems.register();
        ModBlocks.register();
        ModItemGroups.register();
        ModLoot.register();
    }
}
