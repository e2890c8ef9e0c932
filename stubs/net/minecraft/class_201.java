// Stand-in for Minecraft 1.20.1's SurvivesExplosionLootCondition: a drop survives an explosion of radius r with chance 1/r,
// and always when no explosion broke the block.
package net.minecraft;

public final class class_201 {
    private class_201() {
    }

    public static class_5341.class_210 method_871() {
        return () -> context -> context.explosionRadius() == null || context.random().nextFloat() <= 1.0F / context.explosionRadius();
    }
}
