// Stand-in for Minecraft 1.20.1's LootNumberProvider.
package net.minecraft;

public interface class_5658 {
    float nextFloat(class_47 context);
}
