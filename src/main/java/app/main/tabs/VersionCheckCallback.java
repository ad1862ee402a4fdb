/*
 * Completion listener for a remote config fetch that decides whether to force an app update. On a
 * successful task it reads a force flag and a minimum version code from the config. It also
 * resolves the "min_version" string, but only for logging. When forcing is on and the minimum code
 * exceeds 23, it shows a non-dismissable dialog whose only button is handled by
 * UpdateButtonListener.
 */
package app.main.tabs;

import android.app.AlertDialog;
import android.util.Log;

import com.carguru_c2b2c.main.MainTabActivity;

import remoteconfig.RemoteConfig;
import remoteconfig.f_2;
import tasks.OnCompleteListener;
import tasks.Task;

public final class VersionCheckCallback implements OnCompleteListener<Boolean> {
    public final RemoteConfig versionConfig;
    public final MainTabActivity activity;

    @Override
    public final void onComplete(final Task<Boolean> task) {
        // A failed task does nothing, so no dialog appears.
        if (task.isSuccessful()) {
            final boolean forceUpdate = versionConfig.a();
            final long minVersionCode = versionConfig.b();
            // "min_version" from the active values, else from the defaults, else empty
            final f_2 handler = versionConfig.h;
            String minVersionName = f_2.c(handler.c, "min_version");
            if (minVersionName != null) {
                handler.a(f_2.b(handler.c), "min_version");
            } else {
                minVersionName = f_2.c(handler.d, "min_version");
                if (minVersionName == null) {
                    f_2.d("min_version", "String");
                    minVersionName = "";
                }
            }
            Log.wtf("TAG", "min version Name=" + minVersionName);
            Log.wtf("TAG", "force update=" + versionConfig.a());
            Log.wtf("TAG", "min version Code=" + versionConfig.b());
            // Both conditions must hold. With the flag on and minVersionCode 24, the dialog shows;
            // with 23, or with the flag off, it does not.
            if (forceUpdate && 23 < minVersionCode) {
                final MainTabActivity activity = this.activity;
                // setCancelable(false) blocks back-button dismissal, so the neutral button is the
                // only way to close the dialog.
                new AlertDialog.Builder(activity).setMessage("\u6709\u65b0\u7248\u672c\uff0c\u8acb\u81f3 Google Play\u66f4\u65b0").setCancelable(false).setNeutralButton("\u66f4\u65b0", new UpdateButtonListener(activity)).create().show();
            }
        }
    }

    public VersionCheckCallback(final MainTabActivity activity, final RemoteConfig versionConfig) {
        this.activity = activity;
        this.versionConfig = versionConfig;
    }
}
