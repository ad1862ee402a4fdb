/*
 * Handles file uploads from a page by storing the page's callback on the fragment, then opening
 * the image picker or first asking for camera and storage permissions.
 */
package app.main.tabs;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserWebChromeClient extends WebChromeClient {

    public final WebViewFragment host;

    public FileChooserWebChromeClient(WebViewFragment fragment) {
        host = fragment;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        // Stored first so that the picker or permission result can later deliver the chosen uris.
        host.filePathCallback = filePathCallback;

        if (host.hasCameraPermission()) {
            WebViewFragment.launchImagePicker(host);
        } else {
            host.requestLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }

        return true;
    }
}
