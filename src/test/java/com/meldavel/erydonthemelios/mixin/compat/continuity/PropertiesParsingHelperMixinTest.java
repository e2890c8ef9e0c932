/*
 * Checks the handler that rewrites erydon ids in Continuity block lists before the parser reads
 * them. Each test builds a Properties with one key, then runs the handler and the real
 * parseBlockStates through the local helper. It checks both the returned predicate and the value
 * the property now holds. Known erydon ids become themelios ids, unknown ones are dropped and
 * property suffixes are kept. Other keys and lists without erydon ids are left untouched, and
 * nothing changes while a mod with id erydon is present.
 */
package com.meldavel.erydonthemelios.mixin.compat.continuity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.meldavel.erydonthemelios.TestHost;
import com.meldavel.erydonthemelios.block.PostBlock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;

import me.pepperbell.continuity.client.properties.PropertiesParsingHelper;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class PropertiesParsingHelperMixinTest {
    /**
     * Passed to both the handler and the parser as the file being read.
     */
    private static final class_2960 FILE_ID = new class_2960("minecraft", "optifine/ctm/stone/stone.properties");

    @BeforeAll
    static void start() throws Exception {
        TestHost.start();
    }

    @Test
    void erydonIdsAreReadAsThemeliosIdsAndUnknownOnesDropped() throws Exception {
        // Mixes a known erydon id, an unknown one and a vanilla id in one space-separated list.
        Properties properties = properties("matchBlocks", "erydon:aganite_block erydon:no_such_block minecraft:stone");

        Predicate<class_2680> matches = parseBlockStates(properties, "matchBlocks");

        assertTrue(matches.test(TestHost.block("aganite_block").method_9564()));
        assertTrue(matches.test(class_2246.field_10340.method_9564()));
        assertFalse(matches.test(TestHost.block("aganite_slab").method_9564()));
        // The stored value loses the unknown id, and the known one now carries the themelios
        // namespace in its original position.
        assertEquals("themelios:aganite_block minecraft:stone", properties.getProperty("matchBlocks"));
    }

    @Test
    void aListOfOnlyUnknownIdsMatchesNothing() throws Exception {
        Properties properties = properties("connectBlocks", "erydon:no_such_block");

        Predicate<class_2680> matches = parseBlockStates(properties, "connectBlocks");

        assertFalse(matches.test(class_2246.field_10340.method_9564()));
        // Neither state matches, so the returned predicate matches nothing at all.
        assertFalse(matches.test(class_2246.field_10124.method_9564()));
        // The handler answers itself rather than handing the parser an empty list.
        assertEquals("erydon:no_such_block", properties.getProperty("connectBlocks"));
    }

    @Test
    void aPropertySuffixIsKept() throws Exception {
        // The suffix survives the rewrite and still restricts matches: the default state passes
        // and HORIZONTAL_X fails.
        Properties properties = properties("matchBlocks", "erydon:aganite_post:axis=y");
        class_2680 upright = TestHost.block("aganite_post").method_9564();

        Predicate<class_2680> matches = parseBlockStates(properties, "matchBlocks");

        assertEquals("themelios:aganite_post:axis=y", properties.getProperty("matchBlocks"));
        assertTrue(matches.test(upright));
        assertFalse(matches.test(upright.method_11657(PostBlock.AXIS, PostBlock.AxisMode.HORIZONTAL_X)));
    }

    @Test
    void otherKeysAndListsWithoutErydonIdsAreLeftAlone() throws Exception {
        // method is not a block-list key here, so an erydon id under it stays as written.
        Properties properties = properties("method", "erydon:aganite_block");
        properties.setProperty("matchBlocks", "minecraft:stone themelios:aganite_slab");

        parseBlockStates(properties, "method");
        parseBlockStates(properties, "matchBlocks");

        assertEquals("erydon:aganite_block", properties.getProperty("method"));
        // A list with no erydon ids is stored unchanged.
        assertEquals("minecraft:stone themelios:aganite_slab", properties.getProperty("matchBlocks"));
    }

    @Test
    void nothingIsRewrittenWhileErydonIsLoaded() throws Exception {
        // Reaches the loader's private mods map by reflection, so that erydon can appear loaded
        // for the length of one call.
        Field field = FabricLoaderImpl.class.getDeclaredField("mods");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> mods = (Map<String, JsonObject>) field.get(FabricLoaderImpl.INSTANCE);
        Properties properties = properties("matchBlocks", "erydon:aganite_block");
        mods.put("erydon", new JsonObject());
        try {
            parseBlockStates(properties, "matchBlocks");
        } finally {
            // Removed in finally so that later tests, which share the one started host, never see
            // erydon as loaded.
            mods.remove("erydon");
        }

        assertEquals("erydon:aganite_block", properties.getProperty("matchBlocks"));
    }

    private static Properties properties(String key, String value) {
        Properties properties = new Properties();
        properties.setProperty(key, value);
        return properties;
    }

    /**
     * Does Mixin's part, which cannot weave here: calls the handler at the head of the call, and
     * unless it set a return value, the parser itself with the same, maybe rewritten, Properties.
     */
    private static Predicate<class_2680> parseBlockStates(Properties properties, String key) throws Exception {
        // The handler is looked up by name and exact parameter list, so a rename or signature
        // change fails here with NoSuchMethodException.
        Method handler = PropertiesParsingHelperMixin.class.getDeclaredMethod("themelios$rewriteErydonMatchBlocks",
            Properties.class, String.class, class_2960.class, String.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        // The second argument makes the callback cancellable, which lets the handler set a return
        // value.
        CallbackInfoReturnable<Predicate<class_2680>> callback = new CallbackInfoReturnable<>("parseBlockStates", true);
        // A null receiver means the handler must be static.
        handler.invoke(null, properties, key, FILE_ID, "pack", callback);
        // A handler that set a return value cancels the callback, so the parser is skipped, as the
        // unknown-ids-only case shows.
        return callback.isCancelled()
            ? callback.getReturnValue()
            : PropertiesParsingHelper.parseBlockStates(properties, key, FILE_ID, "pack");
    }
}
