package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Callback of the image capture launcher; its result is not used.
 */
public final class DefaultResultCallback implements ActivityResultCallback<Boolean> {
    /**
     * It does nothing with any result, null included.
     */
    @Override
    public void onActivityResult(Boolean result) {
    }
}
