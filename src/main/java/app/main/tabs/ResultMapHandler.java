/*
 * Activity-result callback that ignores the returned result and always calls
 * WebViewFragment.launchImagePicker on its owner.
 */
package app.main.tabs;

public final class ResultMapHandler implements androidx.activity.result.ActivityResultCallback {
    public final WebViewFragment owner;

    public ResultMapHandler(final WebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(final Object result) {
        WebViewFragment.launchImagePicker(owner);
    }

}
