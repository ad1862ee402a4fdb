/*
 * Receives the value returned by the page's clickQA script call and writes it, cast to a String,
 * to the log.
 */
package app.main.tabs;

import android.util.Log;
import android.webkit.ValueCallback;

public final class QaClickCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object it) {
        Log.wtf("TAG", (String) it);
    }
}
