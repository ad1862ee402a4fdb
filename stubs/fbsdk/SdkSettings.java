// Stand-in for Facebook Login's settings: the application context handed to it at the app's start.
package fbsdk;

import android.content.Context;

import java.util.HashSet;

public final class SdkSettings {
    public static boolean isDebugEnabled;
    public static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    public static String applicationId;
    static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        // Gives null before sdkInitialize is called, where Facebook's SDK throws instead.
        return applicationContext;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
