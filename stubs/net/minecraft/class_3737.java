// Stand-in for Minecraft 1.20.1's Waterloggable: marks a block that can hold water.
package net.minecraft;

public interface class_3737 {
}
