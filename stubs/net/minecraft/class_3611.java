// Stand-in for Minecraft 1.20.1's Fluid: a fluid with its tick rate and default state.
package net.minecraft;

public abstract class class_3611 {
    public abstract int method_15789(class_4538 world);

    public class_3610 getDefaultState() {
        return new class_3610(this, false);
    }
}
