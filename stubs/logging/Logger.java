// Stand-in for Google Sign-In's logger.
package logging;

import android.util.Log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Skips the Play services level check.
     */
    public void debug(String message) {
        Log.d(tag, message);
    }
}
