// Stand-in for Facebook Login's event logger: events go to android.util.Log.
package login;

import android.os.Bundle;
import android.util.Log;

public final class LoginLogger {
    public String facebookVersion;
    public final EventLogger eventLogger = new EventLogger();

    public static final class EventLogger {
        public void logEvent(Bundle params, String eventName) {
            Log.i("LoginLogger", eventName + " " + params);
        }
    }

    public static final class Bundles {
        /**
         * Holds only the id; the Facebook bundle adds a timestamp.
         */
        public static Bundle newAuthorizationBundle(String authId) {
            Bundle bundle = new Bundle();
            bundle.putString("auth_id", authId);
            return bundle;
        }
    }
}
