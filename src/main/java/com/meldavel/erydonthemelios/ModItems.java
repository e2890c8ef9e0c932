/*
 * Registers an emblem item, used as the creative tab icon, when the class loads. register only
 * logs, and calling it is what triggers that class load.
 */
package com.meldavel.erydonthemelios;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {
    public static final class_1792 EMBLEM = class_2378.method_10230(
        class_7923.field_41178,
        new class_2960("themelios", "emblem"),
        new class_1792(new class_1792.class_1793())
    );

    private ModItems() {
    }

    public static void register() {
        ErydonThemelios.LOGGER.info("[{}] Items registered", "themelios");
    }
}
