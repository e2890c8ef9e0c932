// Stand-in for Minecraft 1.20.1's PlayerEntity (with Entity's and LivingEntity's members the mod calls): a stack in each
// hand, a creative flag and a horizontal facing.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 {
    private final class_1656 abilities = new class_1656();
    private final Map<class_1268, class_1799> stacksInHands = new EnumMap<>(class_1268.class);
    private class_2350 horizontalFacing = class_2350.field_11043;

    public class_1799 method_5998(class_1268 hand) {
        return stacksInHands.getOrDefault(hand, class_1799.field_8037);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        stacksInHands.put(hand, stack);
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_2350 method_5735() {
        return horizontalFacing;
    }

    public void setHorizontalFacing(class_2350 facing) {
        this.horizontalFacing = facing;
    }
}
