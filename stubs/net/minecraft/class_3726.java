// Stand-in for Minecraft 1.20.1's ShapeContext: who asks for a shape. The mod's blocks do not read it.
package net.minecraft;

public interface class_3726 {
}
