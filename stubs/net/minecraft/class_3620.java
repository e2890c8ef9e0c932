// Stand-in for Minecraft 1.20.1's MapColor: only IRON_GRAY.
package net.minecraft;

public record class_3620(int id, int color) {
    public static final class_3620 field_16005 = new class_3620(6, 0xA7A7A7);
}
