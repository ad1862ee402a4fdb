/*
 * Holds the three views of the activity_main_tab layout; inflate builds the layout and looks up
 * the tab bar and pager inside it by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.carguru_c2b2c.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_main_tab.
 */
public final class ActivityMainTabBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityMainTabBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityMainTabBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached to anything, so the
        // caller must still pass root to setContentView. The cast requires the layout's root to be
        // a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_main_tab, null, false);
        // findViewById gives null when an id is absent from the layout, leaving that field null.
        return new ActivityMainTabBinding(root, root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
    }
}
