package app.main.tabs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.carguru_c2b2c.main.MainTabActivity;

/**
 * The update dialog's button: opens the app's store page.
 */
public final class UpdateButtonListener implements DialogInterface.OnClickListener {
    public final MainTabActivity activity;

    public UpdateButtonListener(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
