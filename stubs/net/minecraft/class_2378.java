// Stand-in for Minecraft 1.20.1's Registry (and its simple and defaulted kinds): entries by id, in registration order;
// a defaulted registry answers an unknown id with its default entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> entriesById = new LinkedHashMap<>();
    private final Map<T, class_2960> idsByEntry = new HashMap<>();
    private final class_2960 defaultId;

    public class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entriesById.put(id, entry);
        registry.idsByEntry.put(entry, id);
        return entry;
    }

    public T method_10223(class_2960 id) {
        T entry = entriesById.get(id);
        return entry != null || defaultId == null ? entry : entriesById.get(defaultId);
    }

    public boolean method_10250(class_2960 id) {
        return entriesById.containsKey(id);
    }

    public class_2960 getId(T entry) {
        return idsByEntry.get(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return entriesById.values().iterator();
    }
}
