/*
 * Logs page starts, finishes and navigation requests of a WebView without changing how it behaves.
 */
package app.main.tabs;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoggingWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {

        Log.e("TAG", "finished=" + url);

        super.onPageFinished(view, url);

        // Read after the superclass call, so it shows the history once the page has finished.
        Log.wtf("TAG", "canGoBack=" + view.canGoBack());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Log.e("TAG", "redirect=" + request.getUrl().toString());

        // Returning false lets the WebView load every requested URL itself.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        super.onPageStarted(view, url, favicon);

        Log.e("TAG", "started=" + url);
    }

}
