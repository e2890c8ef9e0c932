// Stand-in for Minecraft 1.20.1's DirectionProperty: an enum property over some directions.
package net.minecraft;

import java.util.Collection;

public final class class_2753 extends class_2754<class_2350> {
    class_2753(String name, Collection<class_2350> values) {
        super(name, values);
    }
}
