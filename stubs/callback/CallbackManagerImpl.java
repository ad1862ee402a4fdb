// Stand-in for Facebook Login's callback manager: hands an activity result to the callback of its request code.
package callback;

import android.content.Intent;

import java.util.HashMap;

public final class CallbackManagerImpl {
    public static final HashMap<Integer, Callback> staticCallbacks = new HashMap<>();
    public static final Companion companion = new Companion();
    public final HashMap<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public static final class Companion {
    }

    public enum RequestCodeOffset {
        /**
         * Only Login is defined here; the Facebook SDK's enum also has Share and other offsets.
         */
        Login;

        public int toRequestCode() {
            // The base is fixed at 0xface in this stub; the SDK adds the offset to the callback
            // request code base set in FacebookSdk, which is 0xface unless changed.
            return 0xface + ordinal();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            synchronized (companion) {
                callback = staticCallbacks.get(requestCode);
            }
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
