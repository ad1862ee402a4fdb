/*
 * Supplies the three pages of a ViewPager2, each a web fragment pointed at a path under the host
 * string resource. Positions 0, 1 and 2 map to /newhome, /news and /my. createFragment does not
 * build a new fragment on each call; it reuses a static instance held on each fragment class.
 * Because of this, other code such as OpenTabUrlTask can call createFragment to reach the live
 * page for a position.
 */
package app.main.tabs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.carguru_c2b2c.R;

import java.util.ArrayList;

import web.HomeWebFragment;
import web.MyWebFragment;
import web.NewsWebFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public Context context;

    @Override
    public final int getItemCount() {
        // Fixed at three, matching the three cases handled in createFragment.
        return 3;
    }

    public MainPagerAdapter(Context context, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        new ArrayList<>();
        this.context = context;
    }

    // each page is a single shared web fragment instance
    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;

        // The host is read on every call, so each page URL follows the current value of the string
        // resource.
        String host = context.getString(R.string.host);

        switch (position) {
            case 0:
                String homeUrl = host + "/newhome";
                Log.wtf("TAG", "WebFragment newInstance");
                // The shared instance is replaced only when there is none, or when it is not added
                // and has already loaded a page. A detached fragment that never loaded is reused,
                // and an added one is always reused.
                if (HomeWebFragment.instance == null || !HomeWebFragment.instance.isAdded() && HomeWebFragment.instance.pageLoaded) {
                    HomeWebFragment.instance = new HomeWebFragment();
                }
                // Arguments are set again on every call, even for a reused instance, so its "url"
                // argument is always the current home URL.
                Bundle homeArgs = new Bundle();
                homeArgs.putString("url", homeUrl);
                HomeWebFragment.instance.setArguments(homeArgs);
                fragment = HomeWebFragment.instance;

                return fragment;

            case 1:
                String newsUrl = host + "/news";
                Log.wtf("TAG", "WebFragment newInstance");
                // Same reuse rule as position 0, applied to the news page's static instance.
                if (NewsWebFragment.instance == null || !NewsWebFragment.instance.isAdded() && NewsWebFragment.instance.pageLoaded) {
                    NewsWebFragment.instance = new NewsWebFragment();
                }
                Bundle newsArgs = new Bundle();
                newsArgs.putString("url", newsUrl);
                NewsWebFragment.instance.setArguments(newsArgs);
                fragment = NewsWebFragment.instance;
                return fragment;

            case 2:
                String loginUrl = host + "/my";
                Log.wtf("TAG", "WebFragment newInstance");
                // Same reuse rule again, applied to the static instance of the /my page.
                if (MyWebFragment.instance == null || !MyWebFragment.instance.isAdded() && MyWebFragment.instance.pageLoaded) {
                    MyWebFragment.instance = new MyWebFragment();
                }
                Bundle loginArgs = new Bundle();
                loginArgs.putString("url", loginUrl);
                MyWebFragment.instance.setArguments(loginArgs);
                fragment = MyWebFragment.instance;
                return fragment;

            default:
                // Positions outside 0 to 2 get no fragment.
                return null;
        }

    }
}
