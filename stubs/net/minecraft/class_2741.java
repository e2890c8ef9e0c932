// Stand-in for Minecraft 1.20.1's Properties: the shared block state properties the mod uses.
package net.minecraft;

import java.util.List;

public final class class_2741 {
    public static final class_2758 field_12536 = class_2758.method_11867("layers", 1, 8);
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2753 field_12481 = new class_2753("facing",
        List.of(class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039));

    private class_2741() {
    }
}
