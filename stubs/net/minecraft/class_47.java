// Stand-in for Minecraft 1.20.1's LootContext: what a block's loot table is rolled with, the broken state, a random
// source and, when an explosion broke it, the explosion's radius (else null).
package net.minecraft;

import java.util.Random;

public record class_47(class_2680 blockState, Random random, Float explosionRadius) {
}
