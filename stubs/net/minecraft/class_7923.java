// Stand-in for Minecraft 1.20.1's Registries: BLOCK and ITEM, defaulted to air, and ITEM_GROUP. Like the game's bootstrap,
// it registers the vanilla entries the mod needs.
package net.minecraft;

public final class class_7923 {
    private static final class_2960 AIR = new class_2960("minecraft", "air");

    public static final class_2378<class_2248> field_41175 = new class_2378<>(AIR);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(AIR);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(null);

    static {
        class_2378.method_10230(field_41175, AIR, class_2246.field_10124);
        class_2378.method_10230(field_41175, new class_2960("minecraft", "stone"), class_2246.field_10340);
        class_2378.method_10230(field_41178, AIR, class_1802.field_8162);
    }

    private class_7923() {
    }
}
