// Stand-in for the loader's ConfigManager: keeps a mod's @Config class and its settings file in step.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {
    // Set by the Loader
    public static File configDir;
    public static final Map<String, Class<?>> configs = new HashMap<>();

    // Reads the values saved in <modid>.cfg, then writes every value back under its comment.
    public static void sync(String modid, Config.Type type) {
        // Writes flat Category.Name=value lines, where Forge writes braced category blocks with
        // type-prefixed, quoted keys.
        File file = new File(configDir, modid + ".cfg");
        try {
            Map<String, String> saved = new HashMap<>();
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    int eq = line.indexOf('=');
                    if (!line.startsWith("#") && eq > 0) {
                        saved.put(line.substring(0, eq), line.substring(eq + 1));
                    }
                }
            }
            List<String> out = new ArrayList<>();
            for (Field category : configs.get(modid).getFields()) {
                comment(out, category);
                Object values = category.get(null);
                for (Field field : values.getClass().getFields()) {
                    String key = category.getAnnotation(Config.Name.class).value() + "." + field.getAnnotation(Config.Name.class).value();
                    if (saved.containsKey(key)) {
                        field.set(values, parse(field.getType(), saved.get(key)));
                    }
                    Object value = field.get(values);
                    comment(out, field);
                    out.add(key + "=" + (value instanceof String[] ? String.join(",", (String[]) value) : value));
                }
                out.add("");
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out, StandardCharsets.UTF_8);
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void comment(List<String> out, Field field) {
        for (String line : field.getAnnotation(Config.Comment.class).value()) {
            out.add("# " + line);
        }
    }

    private static Object parse(Class<?> type, String text) {
        if (type == String[].class) {
            return text.isEmpty() ? new String[0] : text.split(",");
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(text);
        } else if (type == int.class) {
            return Integer.parseInt(text);
        }
        return Float.parseFloat(text);
    }
}
