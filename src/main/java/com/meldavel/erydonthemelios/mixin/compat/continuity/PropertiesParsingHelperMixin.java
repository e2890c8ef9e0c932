/*
 * Lets Continuity's PropertiesParsingHelper handle "erydon:" blocks when the "erydon" mod is not
 * loaded, by moving them to the "themelios" namespace. Only the matchBlocks and connectBlocks keys
 * are affected. Each "erydon:" token is renamed, and it is dropped if method_10250 on
 * class_7923.field_41175 rejects the new id. If every token is dropped, parsing is cancelled with
 * a predicate that matches nothing. Otherwise the shared Properties object is overwritten in
 * place, and the original parseBlockStates then parses the new value.
 */
package com.meldavel.erydonthemelios.mixin.compat.continuity;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Predicate;

import me.pepperbell.continuity.client.properties.PropertiesParsingHelper;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = PropertiesParsingHelper.class, remap = false)
public abstract class PropertiesParsingHelperMixin {
    @Unique
    private static final String THEMELIOS_ERYDON_NAMESPACE = "erydon:";

    /**
     * Runs before the original method, which only runs when cir is not given a return value.
     */
    @Inject(method = "parseBlockStates", at = @At("HEAD"), cancellable = true, remap = false)
    private static void themelios$rewriteErydonMatchBlocks(Properties properties, String key, class_2960 fileId, String packName, CallbackInfoReturnable<Predicate<class_2680>> cir) {
        if (!themelios$shouldRewrite(key)) {
            return;
        }

        String value = properties.getProperty(key);
        // A quick substring check, so values with no "erydon:" anywhere are never split.
        if (value == null || !value.contains(THEMELIOS_ERYDON_NAMESPACE)) {
            return;
        }

        RewriteResult result = themelios$rewriteBlockList(value);
        // Lists with no renamed or dropped token leave the property untouched.
        if (!result.changed()) {
            return;
        }

        // Every listed block was dropped, so nothing can match
        if (result.tokens().isEmpty()) {
            cir.setReturnValue(state -> false);
            return;
        }

        // For example, "minecraft:stone erydon:log:axis=y" becomes "minecraft:stone
        // themelios:log:axis=y" when themelios:log passes the check.
        properties.setProperty(key, String.join(" ", result.tokens()));
    }

    @Unique
    private static boolean themelios$shouldRewrite(String key) {
        if (!"matchBlocks".equals(key) && !"connectBlocks".equals(key)) {
            return false;
        }
        // While the "erydon" mod is loaded, its own ids are left for the original parser.
        return !FabricLoader.getInstance().isModLoaded("erydon");
    }

    @Unique
    private static RewriteResult themelios$rewriteBlockList(String value) {
        // An empty value splits into one empty token, which the isBlank check skips.
        String[] rawTokens = value.trim().split("\\s+");
        List<String> rewrittenTokens = new ArrayList<>(rawTokens.length);
        boolean changed = false;

        for (String token : rawTokens) {
            if (token.isBlank()) {
                continue;
            }

            String rewritten = themelios$rewriteBlockToken(token);
            // A null result means the token was dropped; this counts as a change even though
            // nothing is added.
            if (rewritten == null) {
                changed = true;
                continue;
            }

            if (!rewritten.equals(token)) {
                changed = true;
            }
            rewrittenTokens.add(rewritten);
        }

        return new RewriteResult(rewrittenTokens, changed);
    }

    @Unique
    private static String themelios$rewriteBlockToken(String token) {
        if (!token.startsWith(THEMELIOS_ERYDON_NAMESPACE)) {
            return token;
        }

        // Looks for a second colon after the namespace, so "erydon:log:axis=y" gives path "log"
        // and suffix ":axis=y".
        int propertyStart = token.indexOf(':', THEMELIOS_ERYDON_NAMESPACE.length());
        String path = propertyStart >= 0
                ? token.substring(THEMELIOS_ERYDON_NAMESPACE.length(), propertyStart)
                : token.substring(THEMELIOS_ERYDON_NAMESPACE.length());
        String propertySuffix = propertyStart >= 0 ? token.substring(propertyStart) : "";
        // "erydon:" or "erydon::x" has a blank path and is kept as written.
        if (path.isBlank()) {
            return token;
        }

        class_2960 themeliosId = new class_2960("themelios", path);
        // Unknown blocks are dropped from the list
        if (!class_7923.field_41175.method_10250(themeliosId)) {
            return null;
        }

        // The property suffix is added back so state conditions survive the namespace change.
        return themeliosId + propertySuffix;
    }

    /**
     * tokens keeps the surviving tokens in their original order; changed is true if any token was
     * renamed or dropped.
     */
    @Unique
    private record RewriteResult(List<String> tokens, boolean changed) {
    }
}
