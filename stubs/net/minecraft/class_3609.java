// Stand-in for Minecraft 1.20.1's FlowableFluid: a fluid with a still state.
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    public class_3610 method_15729(boolean falling) {
        return new class_3610(this, falling);
    }
}
