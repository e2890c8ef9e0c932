// Stand-in for Minecraft 1.20.1's BlockState (with AbstractBlockState's members): hands each question on to its block.
package net.minecraft;

import java.util.Map;

public final class class_2680 extends class_2688<class_2248, class_2680> {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        super(block, entries);
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    public class_2498 method_26231() {
        return owner.getSoundGroup();
    }

    public class_2680 method_26186(class_2470 rotation) {
        return owner.method_9598(this, rotation);
    }

    public boolean canReplace(class_1750 context) {
        return owner.method_9616(this, context);
    }

    /**
     * The game caches this per state; here the block is asked each call.
     */
    public class_3610 getFluidState() {
        return owner.method_9545(this);
    }
}
