// Stand-in for Minecraft 1.20.1's StatePredicate: holds when a state has each of the given property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_4559 {
    private final Map<class_2769<?>, Comparable<?>> values;

    private class_4559(Map<class_2769<?>, Comparable<?>> values) {
        this.values = values;
    }

    public boolean test(class_2680 state) {
        // The game finds properties by name in the state's block; this matches the property object
        // itself.
        return values.entrySet().stream().allMatch(entry -> entry.getValue().equals(state.getEntries().get(entry.getKey())));
    }

    public static final class class_4560 {
        private final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();

        public static class_4560 method_22523() {
            return new class_4560();
        }

        public <T extends Comparable<T>> class_4560 method_22525(class_2769<T> property, T value) {
            values.put(property, value);
            return this;
        }

        public class_4559 build() {
            return new class_4559(Map.copyOf(values));
        }
    }
}
