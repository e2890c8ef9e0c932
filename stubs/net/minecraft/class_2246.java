// Stand-in for Minecraft 1.20.1's Blocks: the two vanilla blocks the mod names. class_7923 registers them.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637().replaceable());
    public static final class_2248 field_10340 = new class_2248(
        class_4970.class_2251.method_9637().method_31710(class_3620.field_16005).method_9629(1.5F, 6.0F).method_29292());

    private class_2246() {
    }
}
