/*
 * Receives the string result of a JavaScript evaluation and logs it with the fragment's current
 * WebView URL.
 */
package app.main.tabs;

import android.util.Log;
import android.webkit.ValueCallback;

public final class LoginStateCallback implements ValueCallback<String> {
    public final WebViewFragment host;

    public LoginStateCallback(WebViewFragment fragment) {
        host = fragment;
    }

    @Override
    public void onReceiveValue(String value) {
        Log.wtf("TAG", "isLogin=" + value + "/" + host.binding.webView.getUrl());

        // "true" in any letter case counts as logged in.
        boolean isLogin = value.equalsIgnoreCase("true");
    }
}
