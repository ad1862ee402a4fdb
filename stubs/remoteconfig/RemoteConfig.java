// Stand-in for Firebase Remote Config: fetchAndActivate() activates the values of the stand-in's server side,
// which stay empty until a caller sets them.
package remoteconfig;

import java.util.HashMap;

import tasks.Task;
import tasks.Tasks;

public final class RemoteConfig {
    public static final RemoteConfig instance = new RemoteConfig();
    public final HashMap<String, String> serverValues = new HashMap<>();
    public final f_2 h = new f_2();

    public Task<Boolean> fetchAndActivate() {
        h.c.clear();
        h.c.putAll(serverValues);
        // Always true here; Firebase gives false when the fetched values were already activated.
        return Tasks.forResult(true);
    }

    /** "force_update" */
    public boolean a() {
        return Boolean.parseBoolean(get("force_update", "Boolean"));
    }

    /** "min_version_code" */
    public long b() {
        String value = get("min_version_code", "Long");
        return value == null ? 0L : Long.parseLong(value);
    }

    String get(String key, String type) {
        String value = f_2.c(h.c, key);
        if (value != null) {
            h.a(f_2.b(h.c), key);
            return value;
        }
        value = f_2.c(h.d, key);
        if (value == null) {
            f_2.d(key, type);
        }
        return value;
    }
}
