// Stand-in for Google's remote config (FirebaseRemoteConfig). The replacement server is a local file
// in java.util.Properties format (key=value lines, read as UTF-8) named by the system property
// "remoteconfig.file", e.g. -Dremoteconfig.file=/path/remote_config.properties.
// fetchAndActivate() reads that file, makes its values the active ones and completes its Task with
// true; when the property is unset or the file cannot be read, the Task fails with the IOException
// and the active values stay as they were. getString/getLong answer the active value, else the
// default the app set, else "" / 0.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class RemoteConfigManager {
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static final RemoteConfigManager instance = new RemoteConfigManager();

    private volatile Map<String, String> activeValues = Collections.emptyMap();
    private volatile Map<String, String> defaultValues = Collections.emptyMap();
    private volatile RemoteConfigSettings settings = new RemoteConfigSettings.Builder().build();

    public static RemoteConfigManager getInstance() {
        return instance;
    }

    /**
     * The settings are kept but never read, so fetch interval and timeouts have no effect here.
     */
    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaultValues = values;
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        try {
            String file = System.getProperty(FILE_PROPERTY);
            if (file == null || file.isEmpty()) {
                throw new IOException("System property " + FILE_PROPERTY + " is not set");
            }
            Properties properties = new Properties();
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
            Map<String, String> values = new HashMap<>();
            for (String key : properties.stringPropertyNames()) {
                values.put(key, properties.getProperty(key));
            }
            activeValues = values;
            // This is always true, while Firebase gives false when the fetched values were already
            // active.
            source.setResult(Boolean.TRUE);
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            value = defaultValues.get(key);
        }
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        Long value = parseLong(activeValues.get(key));
        if (value == null) {
            value = parseLong(defaultValues.get(key));
        }
        return value == null ? 0L : value;
    }

    private static Long parseLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
