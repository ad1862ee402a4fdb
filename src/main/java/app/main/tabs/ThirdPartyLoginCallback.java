/*
 * Logs the value returned by the page's thirdPartyLogin call, with a prefix that sets it apart
 * from other script results.
 */
package app.main.tabs;

import android.util.Log;
import android.webkit.ValueCallback;

public final class ThirdPartyLoginCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object it) {
        Log.wtf("TAG", "thirdPartyLogin return " + ((String) it));
    }
}
