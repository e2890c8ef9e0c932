// Stand-in for Minecraft 1.20.1's LootContextType: the kind of context a table is rolled in.
package net.minecraft;

public record class_176(String name) {
}
