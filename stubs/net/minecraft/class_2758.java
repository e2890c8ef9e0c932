// Stand-in for Minecraft 1.20.1's IntProperty: the whole numbers from min to max.
package net.minecraft;

import java.util.Collection;
import java.util.stream.IntStream;

public final class class_2758 extends class_2769<Integer> {
    private final Collection<Integer> values;

    private class_2758(String name, int min, int max) {
        super(name);
        this.values = IntStream.rangeClosed(min, max).boxed().toList();
    }

    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public Collection<Integer> getValues() {
        return values;
    }
}
