package jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The page's bridge: carguru_c2b2c.postMessage(action, value) reaches the listener on the UI thread.
 */
public final class JsBridge {
    public final Activity activity;
    public final Listener listener;

    public interface Listener {
        void onAction(JsAction action, String value);
    }

    public JsBridge(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * WebView calls this off the UI thread, so the listener is reached through runOnUiThread.
     */
    @JavascriptInterface
    public void postMessage(final String action, final String value) {
        // Names are compared exactly and case-sensitively; a null action matches none.
        for (final JsAction act : JsAction.values()) {
            // an action name that JsAction lacks is ignored
            if (act.name().equals(action)) {
                // The value is passed on as given, null included.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAction(act, value);
                    }
                });
            }
        }
    }
}
