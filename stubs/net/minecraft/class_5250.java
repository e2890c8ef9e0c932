// Stand-in for Minecraft 1.20.1's MutableText: here a translation key, which the host looks up in the language files.
package net.minecraft;

public record class_5250(String key) implements class_2561 {
}
