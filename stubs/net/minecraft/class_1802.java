// Stand-in for Minecraft 1.20.1's Items: only AIR, the item of an empty stack. class_7923 registers it.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = new class_1747(class_2246.field_10124, new class_1792.class_1793());

    private class_1802() {
    }
}
