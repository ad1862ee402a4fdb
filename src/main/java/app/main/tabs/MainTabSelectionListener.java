/*
 * Links a TabLayout to the activity's ViewPager2: selecting a tab moves the pager to that
 * position, and leaving a tab stores its position in the activity.
 */
package app.main.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.carguru_c2b2c.main.MainTabActivity;
import com.google.android.material.tabs.TabLayout;

public final class MainTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MainTabActivity activity;

    // remembers the position of the tab
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // The stored index is the tab being left, not the new one; ShowTabLayoutTask later
        // reselects it.
        activity.currentTabIndex = tab.getPosition();
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // shows the page of the tab
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ((ViewPager2) activity.binding.viewPager).setCurrentItem(tab.getPosition());
    }

    public MainTabSelectionListener(MainTabActivity activity) {
        this.activity = activity;
    }
}
