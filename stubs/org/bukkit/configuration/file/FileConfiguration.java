// Stand-in for the Bukkit API's YAML configuration.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values = new HashMap<>();
    private final Options options = new Options();

    // Later loads override the keys they hold; the others keep their earlier values.
    public void load(InputStream in) throws IOException {
        try (in) {
            Map<String, Object> map = new Yaml().load(in);
            if (map != null) {
                values.putAll(map);
            }
        }
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public Options options() {
        return options;
    }

    public static class Options {

        public boolean copyDefaults() {
            return false;
        }
    }
}
