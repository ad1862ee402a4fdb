/*
 * Steps a WebView back through its history while it can still go back, then loads the given URL,
 * run as a task.
 */
package app.main.tabs;

import android.webkit.WebView;

public final class UrlLoader implements Runnable {
    public final WebView webView;
    public final String url;

    public UrlLoader(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        while(webView.canGoBack()) {
            webView.goBack();
        }
        webView.loadUrl(url);
    }
}
