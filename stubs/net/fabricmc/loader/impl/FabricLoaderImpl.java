// Stand-in for Fabric Loader's loader: reads each fabric.mod.json on the classpath, records its mod as loaded, and creates
// and calls the entrypoint classes it names.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private final Map<String, JsonObject> mods = new LinkedHashMap<>();

    private FabricLoaderImpl() {
    }

    public void load() throws IOException {
        for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                mods.put(mod.get("id").getAsString(), mod);
            }
        }
    }

    public Set<String> getModIds() {
        return mods.keySet();
    }

    @Override
    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    /**
     * Creates each class that the loaded mods name under this entrypoint key, in order, and hands it to the caller.
     */
    public <T> void invokeEntrypoints(String key, Class<T> type, Consumer<T> invoker) throws ReflectiveOperationException {
        for (JsonObject mod : mods.values()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) {
                continue;
            }
            for (JsonElement entrypoint : entrypoints.getAsJsonArray(key)) {
                invoker.accept(type.cast(Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()));
            }
        }
    }
}
