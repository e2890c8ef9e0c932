package com.meldavel.erydonthemelios;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

/**
 * Starts the mod once per test run, through the host stand-in as the README starts it.
 */
public final class TestHost {
    private static boolean started;

    private TestHost() {
    }

    public static synchronized void start() throws Exception {
        if (!started) {
            Main.main(new String[0]);
            started = true;
        }
    }

    public static class_2248 block(String path) {
        return class_7923.field_41175.method_10223(new class_2960("themelios", path));
    }
}
