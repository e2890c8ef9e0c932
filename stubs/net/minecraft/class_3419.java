// Stand-in for Minecraft 1.20.1's SoundCategory: only BLOCKS, the one the mod plays in.
package net.minecraft;

public enum class_3419 {
    field_15245
}
