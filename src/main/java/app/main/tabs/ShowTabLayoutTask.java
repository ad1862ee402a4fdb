/*
 * Runnable that makes the activity's tab bar visible again and reselects the tab at the activity's
 * stored currentTabIndex. MainTabSelectionListener sets that index to the last tab left.
 */
package app.main.tabs;

import android.view.View;

import com.carguru_c2b2c.main.MainTabActivity;
import com.google.android.material.tabs.TabLayout;

public final class ShowTabLayoutTask implements Runnable {
    public final MainTabActivity activity;

    @Override
    public final void run() {
        ((TabLayout) activity.binding.tabLayout).setVisibility(View.VISIBLE);
        final TabLayout.Tab tab = ((TabLayout) activity.binding.tabLayout).getTabAt(activity.currentTabIndex);
        ((TabLayout) activity.binding.tabLayout).selectTab(tab, true);
    }

    public ShowTabLayoutTask(final MainTabActivity activity) {
        this.activity = activity;
    }
}
