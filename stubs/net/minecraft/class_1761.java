// Stand-in for Minecraft 1.20.1's ItemGroup (a creative tab): keeps what its builder was given, and runs its entries
// collector when the tab is opened.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    private class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_1799 getIcon() {
        // Calls the supplier each time; the game's tab keeps its first icon.
        return iconSupplier.get();
    }

    public void updateEntries(class_8128 displayContext) {
        List<class_1799> stacks = new ArrayList<>();
        // Keeps duplicates; the game throws when a tab adds one stack twice.
        entryCollector.accept(displayContext, item -> stacks.add(new class_1799(item)));
        this.displayStacks = List.copyOf(stacks);
    }

    public List<class_1799> getDisplayStacks() {
        return displayStacks;
    }

    public static final class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> iconSupplier;
        private class_7914 entryCollector;

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        /**
         * Unset parts stay null, unlike the game's empty defaults.
         */
        public class_1761 method_47324() {
            return new class_1761(displayName, iconSupplier, entryCollector);
        }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public record class_8128(boolean hasPermissions) {
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
