/*
 * Checks the launched screen: three tabs, and the home page loading host/newhome with mixed
 * content never allowed. It checks that selecting a tab moves the pager and loads that tab's page.
 * It also checks that after the first activity is destroyed, a new one loads a fresh /my instead
 * of the URL GOTO_TAB gave earlier.
 */
package com.carguru_c2b2c.main;

import static org.junit.Assert.assertEquals;

import android.webkit.WebSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import web.HomeWebFragment;
import web.MyWebFragment;
import web.NewsWebFragment;

public class MainTabActivityTest extends AppTestBase {

    @Test
    public void startShowsThreeTabsAndTappingATabShowsItsPage() {
        start();
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals(host + "/newhome", web(HomeWebFragment.instance).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, HomeWebFragment.instance.binding.webView.getSettings().getMixedContentMode());

        activity.binding.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(host + "/news", web(NewsWebFragment.instance).getLastLoadedUrl());
        // currentTabIndex is still 0 after selecting tab 1, and this test holds that value.
        assertEquals(0, activity.currentTabIndex);
    }

    @Test
    public void reopeningTheAppMakesItsPagesAnew() {
        // Built without start(), so post acts on the first activity's home page.
        ActivityController<MainTabActivity> first = Robolectric.buildActivity(MainTabActivity.class).setup();
        idle();
        post("GOTO_TAB", "{\"tab\": 2, \"params\": \"/my/orders\"}");
        // The full teardown, so start() below builds a second activity with its own pages.
        first.pause().stop().destroy();

        start();
        activity.binding.tabLayout.getTabAt(2).select();
        idle();
        // The new "my" page loads its own /my, not the /my/orders posted to the first activity.
        assertEquals(host + "/my", web(MyWebFragment.instance).getLastLoadedUrl());
    }
}
