/*
 * Delivers an activity result to the upload callback stored on the fragment: null when the result
 * is not OK, otherwise the returned content uri or, if there is none, the fragment's prepared
 * image uri.
 */
package app.main.tabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class IntentResultCallback implements ActivityResultCallback<ActivityResult> {

    public final WebViewFragment host;

    public IntentResultCallback(WebViewFragment fragment) {
        host = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled picker or camera cancels the upload.
        if (result.getResultCode() != Activity.RESULT_OK) {
            host.filePathCallback.onReceiveValue(null);
            return;
        }
        Intent data = result.getData();
        final Uri uri;
        if (data != null && data.getData() != null) {
            uri = data.getData();
            Log.wtf("TAG", "get uri from intent =>" + uri.toString());
        } else {
            // No picked content; fall back to the prepared image uri
            Log.wtf("TAG", "uri is null");
            // Covers an OK result whose intent is null or holds no data uri.
            uri = host.imageUri;
        }

        // The callback gets a one-element array, so each upload returns exactly one file.
        host.filePathCallback.onReceiveValue(new Uri[]{uri});
    }
}
