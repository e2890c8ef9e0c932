// Stand-in for Minecraft 1.20.1's StringIdentifiable: a value with the name it is written under.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
