package app.main.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.carguru_c2b2c.main.MainTabActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the activity's tab index and the pager in step with the tab bar; it changes neither the
 * tab bar nor the pager's own listeners.
 */
public final class MainTabSelectionListener implements TabLayout.d_2 {
    public final MainTabActivity activity;

    // remembers the position of the tab
    @Override
    public final void b(TabLayout.f_2 tab) {
        activity.currentTabIndex = tab.d;
    }

    /**
     * Reselecting a tab does nothing here.
     */
    @Override
    public final void a() {
    }

    // shows the page of the tab
    @Override
    public final void c(TabLayout.f_2 tab) {
        ((ViewPager2) activity.binding.viewPager).setCurrentItem(tab.d);
    }

    public MainTabSelectionListener(MainTabActivity activity) {
        this.activity = activity;
    }
}
