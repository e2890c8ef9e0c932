// Stand-in for Minecraft 1.20.1's World: holds block and fluid states by position, air where nothing is set, and records
// the sounds played and the fluid ticks scheduled, in place of playing and running them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<FluidTick> fluidTicks = new ArrayList<>();
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    /** Fluids with no block around them, such as a water source; a block set there takes their place. */
    private final Map<class_2338, class_3610> fluidStates = new HashMap<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blockStates.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        class_3610 fluid = fluidStates.get(pos);
        return fluid != null ? fluid : method_8320(pos).getFluidState();
    }

    public void setFluidState(class_2338 pos, class_3610 fluid) {
        fluidStates.put(pos, fluid);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        fluidStates.remove(pos);
        blockStates.put(pos, state);
        return true;
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        fluidTicks.add(new FluidTick(pos, fluid, delay));
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(new PlayedSound(except, pos, sound, category, volume, pitch));
    }

    public record PlayedSound(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public record FluidTick(class_2338 pos, class_3611 fluid, int delay) {
    }
}
