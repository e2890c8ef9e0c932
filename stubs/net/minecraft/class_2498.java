// Stand-in for Minecraft 1.20.1's BlockSoundGroup: a block's volume, pitch and place sound; only STONE.
package net.minecraft;

public record class_2498(float volume, float pitch, class_3414 placeSound) {
    public static final class_2498 field_11544 = new class_2498(1.0F, 1.0F, new class_3414(new class_2960("minecraft", "block.stone.place")));

    public class_3414 method_10598() {
        return placeSound;
    }

    public float method_10597() {
        return volume;
    }

    public float method_10599() {
        return pitch;
    }
}
