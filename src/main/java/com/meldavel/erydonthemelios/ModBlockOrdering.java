/*
 * Sorts the mod's blocks into a display order by parsing each registry path into material,
 * texture, variant, age and shape. orderedBlocks turns every map key into a SortKey through
 * sortKey. sortKey calls family to split off a known material prefix, then textureShape (or
 * weaveTextureShape for woven textures) to classify what is left. SortKey.compareTo then compares
 * the fields in declaration order, with the full path as the final tie-breaker. A path that starts
 * with no listed material gets a fallback key, so it sorts after every recognised one.
 */
package com.meldavel.erydonthemelios;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2248;

final class ModBlockOrdering {
    /**
     * A material's position in this list is the primary sort rank, taken through indexOf. family
     * also tests materials in this order and takes the first one whose name equals the path or is
     * followed by an underscore.
     */
    private static final List<String> MATERIALS = List.of(
        "aganite", "aterzon", "borealis", "brectite", "calacattum", "chalstrom", "chrysonyx", "etruscus",
        "gelastrum", "glacium", "hesperion", "imperium", "kylorion", "kelastrion", "latmion", "laurentium",
        "mielonyx", "nerium", "noxoplis", "porphyros", "psamatheon", "portorium", "rosinium", "sanguenite",
        "selenephos", "solistra", "striatus"
    );

    /**
     * Ranks for the shape suffix. A shape missing from this map gets Integer.MAX_VALUE in sortKey
     * and is then ordered by its name. The layer shapes (40 to 42) and the sliced, post and
     * cylinder shapes (50 to 54) stay grouped by their close numbers.
     */
    private static final Map<String, Integer> SHAPE_ORDER = Map.ofEntries(
        Map.entry("block", 0),
        Map.entry("slab", 10),
        Map.entry("stairs", 20),
        Map.entry("wall", 30),
        Map.entry("layer", 40),
        Map.entry("layer_multiface", 41),
        Map.entry("layer_vertical", 42),
        Map.entry("vertical_slice", 50),
        Map.entry("horizontal_slice", 51),
        Map.entry("post", 52),
        Map.entry("cylinder_small", 53),
        Map.entry("cylinder_large", 54)
    );

    /**
     * Variant order inside the decorated texture group, which has textureOrder 45, alternating
     * bronze and silver for each pattern. Only a base of the form block_<name> with one of these
     * names counts as decorated.
     */
    private static final Map<String, Integer> DECORATION_ORDER = Map.ofEntries(
        Map.entry("bronzetrim", 0),
        Map.entry("silvertrim", 1),
        Map.entry("bronzeguilloche", 2),
        Map.entry("silverguilloche", 3),
        Map.entry("bronzequatrefoil", 4),
        Map.entry("silverquatrefoil", 5),
        Map.entry("bronzerose", 6),
        Map.entry("silverrose", 7)
    );

    private ModBlockOrdering() {
    }

    /**
     * The comparator calls sortKey on both entries at every comparison, so keys are recomputed
     * rather than cached. Only the blocks are kept, as an unmodifiable list, and an empty map
     * gives an empty list.
     */
    static List<class_2248> orderedBlocks(Map<String, class_2248> blocks) {
        return blocks.entrySet().stream()
            .sorted(Comparator.comparing(entry -> sortKey(entry.getKey())))
            .map(Map.Entry::getValue)
            .toList();
    }

    /**
     * Example: "glacium_ashlar_slab_aged" splits into glacium and "ashlar_slab_aged". textureShape
     * gives texture 10 "ashlar", variant 0, age 1 and shape "slab". The key becomes (index of
     * glacium, glacium, 10, ashlar, 0, 1, 10, slab, path).
     */
    private static SortKey sortKey(String path) {
        Family family = family(path);
        if (family == null) {
            return SortKey.fallback(path);
        }

        TextureShape textureShape = textureShape(family.remainder());

        return new SortKey(
            MATERIALS.indexOf(family.material()),
            family.material(),
            textureShape.textureOrder(),
            textureShape.textureName(),
            textureShape.variantOrder(),
            textureShape.ageOrder(),
            SHAPE_ORDER.getOrDefault(textureShape.shapeName(), Integer.MAX_VALUE),
            textureShape.shapeName(),
            path
        );
    }

    private static TextureShape textureShape(String remainder) {
        // Weave paths are checked first so that a woven remainder such as "ashlar_weave_bronze" is
        // not caught by the ashlar prefix test below. Woven textures never get an age rank.
        if (remainder.contains("_weave_")) {
            return weaveTextureShape(remainder);
        }

        // The _aged suffix is removed before any prefix matching. Aged and plain forms then share
        // texture and shape, differ only in ageOrder, and the plain form comes first.
        boolean aged = remainder.endsWith("_aged");
        String base = aged ? remainder.substring(0, remainder.length() - "_aged".length()) : remainder;
        int ageOrder = aged ? 1 : 0;

        // Example: "block_silverrose" becomes decorated with variant 7 and shape "block". A block_
        // base with an unlisted decoration falls through to the plain texture, with the whole base
        // as its shape name.
        if (base.startsWith("block_")) {
            String decoration = base.substring("block_".length());
            Integer decorationOrder = DECORATION_ORDER.get(decoration);
            if (decorationOrder != null) {
                return new TextureShape(45, "decorated", decorationOrder, ageOrder, "block");
            }
        }

        // Each texture test accepts the bare texture name, whose shape then defaults to "block",
        // or the name followed by an underscore and a shape. The texture ranks 10, 20, 30, 40 and
        // 41 place these groups between the plain texture (0) and the decorated one (45).
        if (base.equals("ashlar") || base.startsWith("ashlar_")) {
            return new TextureShape(10, "ashlar", 0, ageOrder, afterPrefix(base, "ashlar", "block"));
        }
        if (base.equals("rusticated") || base.startsWith("rusticated_")) {
            return new TextureShape(20, "rusticated", 0, ageOrder, afterPrefix(base, "rusticated", "block"));
        }
        if (base.equals("hewn") || base.startsWith("hewn_")) {
            return new TextureShape(30, "hewn", 0, ageOrder, afterPrefix(base, "hewn", "block"));
        }
        if (base.equals("herringbone_grout") || base.startsWith("herringbone_grout_")) {
            return new TextureShape(40, "herringbone_grout", 0, ageOrder, afterPrefix(base, "herringbone_grout", "block"));
        }
        if (base.equals("herringbone_bronze") || base.startsWith("herringbone_bronze_")) {
            return new TextureShape(41, "herringbone_bronze", 0, ageOrder, afterPrefix(base, "herringbone_bronze", "block"));
        }

        // Anything else counts as the plain material texture, ranked 0 so it sorts first, and the
        // whole base is taken as the shape name, e.g. "slab" or "block".
        return new TextureShape(0, "base", 0, ageOrder, base);
    }

    /**
     * Splits at the first "_weave_". The left side names the other texture, the first
     * underscore-separated part after it is the variant, and the rest is the shape, or "block"
     * when nothing follows. Example: "hewn_weave_grout_stairs" gives texture "weave_hewn", variant
     * 1, shape "stairs". Weave textures rank 60, after all other textures, and unknown variants
     * sort last.
     */
    private static TextureShape weaveTextureShape(String remainder) {
        int weaveIndex = remainder.indexOf("_weave_");
        String otherTexture = remainder.substring(0, weaveIndex);
        String afterWeave = remainder.substring(weaveIndex + "_weave_".length());
        String variant = firstPart(afterWeave);
        String shape = afterWeave.equals(variant) ? "block" : afterWeave.substring(variant.length() + 1);
        int variantOrder = switch (variant) {
            case "bronze" -> 0;
            case "grout" -> 1;
            default -> Integer.MAX_VALUE;
        };

        return new TextureShape(60, "weave_" + otherTexture, variantOrder, 0, shape);
    }

    /**
     * Returns null when no material matches, and sortKey turns that into the fallback key. A bare
     * material name maps to the remainder "block", which textureShape then treats as a plain
     * block.
     */
    private static Family family(String path) {
        for (String material : MATERIALS) {
            if (path.equals(material)) {
                return new Family(material, "block");
            }
            if (path.startsWith(material + "_")) {
                return new Family(material, path.substring(material.length() + 1));
            }
        }
        return null;
    }

    /**
     * Callers only pass a value that equals the prefix or starts with the prefix and an
     * underscore. Either the fallback shape or the text after that underscore is returned.
     */
    private static String afterPrefix(String value, String prefix, String fallbackShape) {
        return value.equals(prefix) ? fallbackShape : value.substring(prefix.length() + 1);
    }

    /**
     * Returns the text before the first underscore, or the whole value if it has none.
     */
    private static String firstPart(String value) {
        int index = value.indexOf('_');
        return index < 0 ? value : value.substring(0, index);
    }

    private record Family(String material, String remainder) {
    }

    private record TextureShape(
        int textureOrder,
        String textureName,
        int variantOrder,
        int ageOrder,
        String shapeName
    ) {
    }

    private record SortKey(
        int materialOrder,
        String material,
        int textureOrder,
        String textureName,
        int variantOrder,
        int ageOrder,
        int shapeOrder,
        String shapeName,
        String path
    ) implements Comparable<SortKey> {
        /**
         * Every rank is Integer.MAX_VALUE, which is above any list index. Unmatched paths
         * therefore follow all material paths and, among themselves, compare only by path.
         */
        private static SortKey fallback(String path) {
            return new SortKey(
                Integer.MAX_VALUE,
                "",
                Integer.MAX_VALUE,
                "",
                Integer.MAX_VALUE,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE,
                "",
                path
            );
        }

        /**
         * Each numeric rank is compared before its name, so equal ranks (such as unknown shapes at
         * MAX_VALUE) are split alphabetically. Putting the path last makes the order total for
         * distinct paths. The comparator chain is rebuilt on every call.
         */
        @Override
        public int compareTo(SortKey other) {
            return Comparator.comparingInt(SortKey::materialOrder)
                .thenComparing(SortKey::material)
                .thenComparingInt(SortKey::textureOrder)
                .thenComparing(SortKey::textureName)
                .thenComparingInt(SortKey::variantOrder)
                .thenComparingInt(SortKey::ageOrder)
                .thenComparingInt(SortKey::shapeOrder)
                .thenComparing(SortKey::shapeName)
                .thenComparing(SortKey::path)
                .compare(this, other);
        }
    }
}
