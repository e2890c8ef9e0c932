// Stand-in for Minecraft 1.20.1's ItemEntry: drops one of an item.
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

public final class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item, List<class_117> functions) {
        super(functions);
        this.item = item;
    }

    @Override
    protected void generateStacks(Consumer<class_1799> lootConsumer, class_47 context) {
        lootConsumer.accept(new class_1799(item));
    }

    /**
     * The game's builder takes a weight, a quality and entry conditions; this one keeps only
     * functions.
     */
    public static class_85.class_86<?> method_411(class_1935 item) {
        return new Builder(item.method_8389());
    }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        private Builder(class_1792 item) {
            this.item = item;
        }

        @Override
        protected Builder getThisBuilder() {
            return this;
        }

        @Override
        public class_79 build() {
            return new class_77(item, List.copyOf(functions));
        }
    }
}
