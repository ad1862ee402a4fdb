/*
 * Runnable that sets the activity's tab bar to GONE or VISIBLE from a flag fixed at construction.
 */
package app.main.tabs;

import android.view.View;

import com.carguru_c2b2c.main.MainTabActivity;
import com.google.android.material.tabs.TabLayout;

public final class TabVisibilityTask implements Runnable {
    public final boolean visible;
    public final MainTabActivity activity;

    // true hides the tab bar, false shows it
    @Override
    public final void run() {
        ((TabLayout) activity.binding.tabLayout).setVisibility(this.visible ? View.GONE : View.VISIBLE);
    }

    public TabVisibilityTask(final MainTabActivity activity, final boolean visible) {
        super();
        this.activity = activity;
        this.visible = visible;
    }

}
