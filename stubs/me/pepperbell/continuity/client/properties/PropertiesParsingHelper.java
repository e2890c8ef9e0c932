// Stand-in for Continuity's PropertiesParsingHelper: parses the block list under a key of a connected-texture properties file.
package me.pepperbell.continuity.client.properties;

import java.util.Properties;
import java.util.function.Predicate;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class PropertiesParsingHelper {
    private PropertiesParsingHelper() {
    }

    /**
     * The value lists block ids split by whitespace, "namespace:path" or a bare path in minecraft's namespace, each
     * optionally followed by ":name=value" parts that narrow it to the states with those values. Ids of unregistered
     * blocks, and ids with a property the block lacks, match nothing. Null when the key is absent.
     */
    public static Predicate<class_2680> parseBlockStates(Properties properties, String key, class_2960 fileId, String packName) {
        String value = properties.getProperty(key);
        if (value == null) {
            return null;
        }
        Predicate<class_2680> matches = state -> false;
        for (String token : value.trim().split("\\s+")) {
            if (!token.isEmpty()) {
                matches = matches.or(parseBlockState(token));
            }
        }
        return matches;
    }

    private static Predicate<class_2680> parseBlockState(String token) {
        String[] parts = token.split(":");
        int propertiesStart = parts.length > 1 && !parts[1].contains("=") ? 2 : 1;
        class_2960 id = propertiesStart == 2 ? new class_2960(parts[0], parts[1]) : new class_2960("minecraft", parts[0]);
        if (!class_7923.field_41175.method_10250(id)) {
            return state -> false;
        }
        class_2248 block = class_7923.field_41175.method_10223(id);
        Predicate<class_2680> matches = state -> state.method_27852(block);
        for (int i = propertiesStart; i < parts.length; i++) {
            String[] nameAndValue = parts[i].split("=", 2);
            class_2769<?> property = block.getStateManager().getProperty(nameAndValue[0]);
            if (property == null || nameAndValue.length < 2) {
                return state -> false;
            }
            matches = matches.and(state -> nameAndValue[1].equals(valueName(state, property)));
        }
        return matches;
    }

    private static <T extends Comparable<T>> String valueName(class_2680 state, class_2769<T> property) {
        return property.name(state.method_11654(property));
    }
}
