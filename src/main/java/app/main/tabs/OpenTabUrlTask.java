/*
 * Runnable that switches the main screen to a tab and can point that tab's web page at a URL. It
 * finds the page's shared fragment through the pager adapter and makes the URL absolute against
 * the host string. Then it either posts a load onto the WebView or, if the page has not finished
 * loading, stores the URL on the fragment. Finally it selects the matching tab.
 */
package app.main.tabs;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.carguru_c2b2c.R;
import com.carguru_c2b2c.main.MainTabActivity;
import com.google.android.material.tabs.TabLayout;

public final class OpenTabUrlTask implements Runnable {
    public final String url;
    public final MainTabActivity activity;
    public final int tabIndex;

    @Override
    public final void run() {
        // tab 4 is shown on the page of tab 2
        final int n = tabIndex == 4 ? 2 : tabIndex;
        final Fragment fragment = activity.pagerAdapter.createFragment(n);
        // A page that is not a WebViewFragment, or an empty or null url, skips the URL step, but
        // the tab is still selected.
        if (fragment instanceof WebViewFragment && !TextUtils.isEmpty(url)) {
            String url = this.url;
            // A URL that already contains the host is kept; any other is treated as a path, so
            // "/news" becomes host + "/news".
            if (!url.contains(activity.getString(R.string.host))) {
                url = activity.getString(R.string.host) + url;
            }
            final WebViewFragment webViewFragment = (WebViewFragment) fragment;
            if (webViewFragment.pageLoaded) {
                final WebView webView = webViewFragment.binding.webView;
                // Posting queues the load on the WebView's message queue rather than loading it
                // inline.
                webView.post(new UrlLoader(webView, url));
            }
            else {
                // loaded later, once the page is ready
                webViewFragment.url = url;
            }
        }
        final TabLayout tabLayout = (TabLayout) activity.binding.tabLayout;
        // Uses the mapped index n, so a request for tab 4 selects tab 2.
        tabLayout.selectTab(tabLayout.getTabAt(n), true);
    }

    public OpenTabUrlTask(final MainTabActivity activity, final int tabIndex, final String url) {
        super();
        this.activity = activity;
        this.tabIndex = tabIndex;
        this.url = url;
    }

}
