// Stand-in for Minecraft 1.20.1's ResourceManager: the mod only receives it.
package net.minecraft;

public interface class_3300 {
}
