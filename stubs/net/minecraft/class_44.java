// Stand-in for Minecraft 1.20.1's ConstantLootNumberProvider.
package net.minecraft;

public final class class_44 implements class_5658 {
    private final float value;

    private class_44(float value) {
        this.value = value;
    }

    public static class_44 method_32448(float value) {
        return new class_44(value);
    }

    @Override
    public float nextFloat(class_47 context) {
        return value;
    }
}
