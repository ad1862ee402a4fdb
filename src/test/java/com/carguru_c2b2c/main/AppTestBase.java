/*
 * Base for the Robolectric tests. Before each test it wipes static state an earlier test may have
 * left: the three page instances, the current Facebook token, the remote config's server values
 * and the saved Google sign-in. start launches MainTabActivity and lets its queued work run. post
 * calls the home page's JavaScript bridge the way a page script does. A test that seeds
 * RemoteConfig or SignInStore does so in its own body, after this reset and before start.
 */
package com.carguru_c2b2c.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.main.tabs.WebViewFragment;

import com.carguru_c2b2c.R;

import fbsdk.AccessToken;

import java.time.Duration;

import jsbridge.JsBridge;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import remoteconfig.RemoteConfig;

import signincore.SignInStore;

import web.HomeWebFragment;
import web.MyWebFragment;
import web.NewsWebFragment;

/**
 * Starts MainTabActivity as the launcher does, after clearing the app's shared state of an earlier test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    MainTabActivity activity;
    String host;

    @Before
    public void clearSharedState() {
        HomeWebFragment.instance = null;
        NewsWebFragment.instance = null;
        MyWebFragment.instance = null;
        AccessToken.Companion.setCurrentAccessToken(null);
        RemoteConfig.instance.serverValues.clear();
        SignInStore.getInstance(null).savedAccount = null;
        SignInStore.getInstance(null).savedOptions = null;
    }

    MainTabActivity start() {
        // setup() runs create, start, postCreate, resume and visible, as a real launch does.
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Lets the remote config callback and the first page load run before the test inspects
        // anything.
        idle();
        host = activity.getString(R.string.host);
        return activity;
    }

    static void idle() {
        // Advances the paused main looper by one second and runs every task due in that time,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** What a page does: carguru_c2b2c.postMessage(action, value) on the home page. */
    static void post(String action, String value) {
        ((JsBridge) web(HomeWebFragment.instance).getJavascriptInterface("carguru_c2b2c")).postMessage(action, value);
        // Lets work triggered by the action, such as page loads or tab switches, run before the
        // caller asserts.
        idle();
    }

    static ShadowWebView web(WebViewFragment fragment) {
        // The fragment's view must already exist; RunApp checks binding for null before calling
        // this.
        return shadowOf(fragment.binding.webView);
    }
}
