// Stand-in for Minecraft 1.20.1's LootContextTypes: only BLOCK.
package net.minecraft;

public final class class_173 {
    public static final class_176 field_1172 = new class_176("block");

    private class_173() {
    }
}
