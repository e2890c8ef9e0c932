// Stand-in for Minecraft 1.20.1's PlayerAbilities: only the creative mode flag.
package net.minecraft;

public final class class_1656 {
    public boolean field_7477;
}
