// Stand-in for Minecraft and Forge, not the game.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.StandInHost;

/** Keeps each @Config class in <game folder>/config/<name>.cfg, as JSON. */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** The host's part at start: reads each config into its fields, or writes it with the defaults when absent. */
    public static void load() throws IOException, IllegalAccessException {
        for (Class<?> c : StandInHost.classes) {
            Config config = c.getAnnotation(Config.class);
            if (config == null)
                continue;
            File file = file(config);
            if (!file.exists()) {
                write(c, file);
                continue;
            }
            JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Field field : c.getFields()) {
                // Fields without @Name are skipped here, unlike Forge, which keys them by the
                // field's own name.
                Config.Name name = field.getAnnotation(Config.Name.class);
                if (name != null && json.has(name.value()))
                    field.set(null, GSON.fromJson(json.get(name.value()), field.getGenericType()));
            }
        }
    }

    /** Writes the fields of the mod's configs back to their files. */
    public static void sync(String modid, Config.Type type) {
        for (Class<?> c : StandInHost.classes) {
            Config config = c.getAnnotation(Config.class);
            if (config == null || !config.modid().equals(modid))
                continue;
            try {
                write(c, file(config));
            } catch (IOException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static File file(Config config) {
        return new File(StandInHost.gameDir, "config/" + config.name() + ".cfg");
    }

    private static void write(Class<?> c, File file) throws IOException, IllegalAccessException {
        // @Comment text is never written here, unlike Forge, whose .cfg files carry each field's
        // comment in its own format rather than JSON.
        JsonObject json = new JsonObject();
        for (Field field : c.getFields()) {
            Config.Name name = field.getAnnotation(Config.Name.class);
            if (name != null)
                json.add(name.value(), GSON.toJsonTree(field.get(null)));
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }
}
