// Stand-in for Minecraft 1.20.1's Property: a named block state property with a fixed list of values.
package net.minecraft;

import java.util.Collection;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract Collection<T> getValues();

    /**
     * The value as a state string writes it, e.g. "north", "true" or "3".
     */
    public String name(T value) {
        return value instanceof class_3542 named ? named.method_15434() : value.toString();
    }

    @Override
    public String toString() {
        return name;
    }
}
