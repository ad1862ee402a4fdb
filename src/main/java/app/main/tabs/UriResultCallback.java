/*
 * Passes a single picked uri to the fragment's stored upload callback, and sends null when nothing
 * was picked so the upload is cancelled.
 */
package app.main.tabs;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class UriResultCallback implements ActivityResultCallback<Uri> {

    public final WebViewFragment host;

    public UriResultCallback(WebViewFragment fragment) {
        host = fragment;
    }

    @Override
    public void onActivityResult(Uri uri) {
        host.filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
    }
}
