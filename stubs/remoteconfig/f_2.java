// Stand-in for Firebase Remote Config's value handler: the activated values and the defaults.
package remoteconfig;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    public final HashMap<String, String> c = new HashMap<>();
    public final HashMap<String, String> d = new HashMap<>();

    public static String c(Map<String, String> values, String key) {
        return values.get(key);
    }

    public static Map<String, String> b(Map<String, String> values) {
        return new HashMap<>(values);
    }

    /**
     * Only logs the read; Firebase hands it to personalization listeners.
     */
    public void a(Map<String, String> values, String key) {
        Log.d("RemoteConfig", "read " + key + "=" + values.get(key));
    }

    public static void d(String key, String type) {
        Log.w("RemoteConfig", "No value of type " + type + " exists for key " + key);
    }
}
