// Stand-in for the game's client start. It does the loader's part (reads the mods, calls their `main` then their `client`
// entrypoints), then what the game does with what the mods registered: opens each creative tab as a player would, and
// loads the loot tables, where no block ships a table of its own.
package net.minecraft.client.main;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1761;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_5250;
import net.minecraft.class_60;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Main {
    private static final Logger LOGGER = LoggerFactory.getLogger("Minecraft");
    private static final int SHOWN_ENTRIES = 5;

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        FabricLoaderImpl loader = FabricLoaderImpl.INSTANCE;
        loader.load();
        LOGGER.info("Loading mods: {}", loader.getModIds());
        loader.invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        loader.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        openItemGroups(loadLanguage(loader.getModIds()));
        loadLootTables();
    }

    private static Map<String, String> loadLanguage(Set<String> namespaces) throws IOException {
        Map<String, String> translations = new HashMap<>();
        for (String namespace : namespaces) {
            InputStream in = Main.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
            if (in == null) {
                continue;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                    .forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
        return translations;
    }

    private static void openItemGroups(Map<String, String> translations) {
        for (class_1761 group : class_7923.field_44687) {
            group.updateEntries(new class_1761.class_8128(false));
            List<class_2960> entries = group.getDisplayStacks().stream()
                .map(stack -> class_7923.field_41178.getId(stack.method_7909()))
                .toList();
            String title = group.getDisplayName() instanceof class_5250 text
                ? translations.getOrDefault(text.key(), text.key())
                : String.valueOf(group.getDisplayName());
            LOGGER.info("Creative tab {}: title \"{}\", icon {}, {} entries, first {}",
                class_7923.field_44687.getId(group), title, class_7923.field_41178.getId(group.getIcon().method_7909()),
                entries.size(), entries.subList(0, Math.min(SHOWN_ENTRIES, entries.size())));
        }
    }

    private static void loadLootTables() {
        class_3300 resourceManager = new class_3300() {
        };
        class_60 lootManager = new class_60();
        for (class_2248 block : class_7923.field_41175) {
            class_2960 blockId = class_7923.field_41175.getId(block);
            class_2960 tableId = new class_2960(blockId.method_12836(), "blocks/" + blockId.method_12832());
            // Fabric takes the source from the pack a table came from; here the block id's
            // namespace decides, so every minecraft block counts as VANILLA.
            LootTableSource source = "minecraft".equals(blockId.method_12836()) ? LootTableSource.VANILLA : LootTableSource.MOD;
            class_52 table = LootTableEvents.REPLACE.invoker().replaceLootTable(resourceManager, lootManager, tableId, class_52.field_948, source);
            // Fabric keeps the original table when every listener returns null and then fires
            // MODIFY; here null leaves no table, and MODIFY is never fired.
            if (table != null) {
                lootManager.tables.put(tableId, table);
            }
        }
        LOGGER.info("Loot tables loaded: mods supplied {}", lootManager.tables.size());
    }
}
