/*
 * Groups the root, swipe-to-refresh container and WebView of the fragment_web layout; it has no
 * inflate, so its creator must look up and pass in the views.
 */
package databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of fragment_web.
 */
public final class FragmentWebBinding {
    public final RelativeLayout root;
    public final SwipeRefreshLayout swipeContainer;
    public final WebView webView;

    public FragmentWebBinding(RelativeLayout root, SwipeRefreshLayout swipeContainer, WebView webView) {
        this.root = root;
        this.swipeContainer = swipeContainer;
        this.webView = webView;
    }
}
