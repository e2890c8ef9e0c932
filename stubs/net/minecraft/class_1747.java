// Stand-in for Minecraft 1.20.1's BlockItem: the item of a block, which places that block as the game does.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    /**
     * The target must give way, the block chooses its state, and the state goes into the world;
     * anyone but a creative player spends one item.
     */
    public class_1269 place(class_1750 context) {
        if (!context.canPlace()) {
            return class_1269.field_5814;
        }
        class_2680 state = block.method_9605(context);
        if (state == null || !block.method_9558(state, context.method_8045(), context.method_8037())) {
            return class_1269.field_5814;
        }
        context.method_8045().method_8652(context.method_8037(), state, 11);
        class_1657 player = context.method_8036();
        if (player == null || !player.method_31549().field_7477) {
            context.method_8041().method_7934(1);
        }
        return class_1269.field_5812;
    }
}
