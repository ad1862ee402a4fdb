/*
 * Drives the JavaScript bridge through post and checks its effects. GOTO_TAB takes a JSON object
 * of tab and params. HIDE_TAB and SHOW_TAB set the tab bar. EVALUATE_JS and CLICK_QA run script in
 * the page, and an action name JsAction lacks changes nothing.
 */
package com.carguru_c2b2c.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import web.HomeWebFragment;
import web.MyWebFragment;

public class JsBridgeTest extends AppTestBase {

    @Test
    public void gotoTabSelectsTheTabAndLoadsTheUrlOnItsPage() {
        start();
        // tab 4 is tab 2's page, not made yet: it keeps the URL, with the host put in front, for its view
        post("GOTO_TAB", "{\"tab\": 4, \"params\": \"/my/orders\"}");
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        // The page made later loads the stored path with host prefixed.
        assertEquals(host + "/my/orders", web(MyWebFragment.instance).getLastLoadedUrl());

        // a loaded page goes back through its history first; a URL with the host is kept as it is
        web(HomeWebFragment.instance).pushEntryToHistory(host + "/newhome");
        // With two history entries, the page goes back exactly once before loading the new URL.
        web(HomeWebFragment.instance).pushEntryToHistory(host + "/newhome/car/1");
        post("GOTO_TAB", "{\"tab\": 0, \"params\": \"" + host + "/newhome?car=1\"}");
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertEquals(host + "/newhome?car=1", web(HomeWebFragment.instance).getLastLoadedUrl());
        assertEquals(1, web(HomeWebFragment.instance).getGoBackInvocations());

        // A value that is not JSON is ignored: the pager stays on 0 and no exception escapes.
        post("GOTO_TAB", "tab 1");
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void hideTabAndShowTabSetTheTabBar() {
        start();
        TabLayout tabLayout = activity.binding.tabLayout;
        // The value "true" hides the bar (GONE) and "false" shows it again.
        post("HIDE_TAB", "true");
        assertEquals(View.GONE, tabLayout.getVisibility());
        post("HIDE_TAB", "false");
        assertEquals(View.VISIBLE, tabLayout.getVisibility());

        // Tab 2 is selected first, which shows that SHOW_TAB also moves the selection back to tab
        // 0.
        tabLayout.getTabAt(2).select();
        idle();
        post("HIDE_TAB", "true");
        post("SHOW_TAB", "");
        assertEquals(View.VISIBLE, tabLayout.getVisibility());
        assertEquals(0, tabLayout.getSelectedTabPosition());
    }

    @Test
    public void scriptActionsRunInThePageAndUnknownActionsAreIgnored() {
        start();
        post("EVALUATE_JS", "showCar(7)");
        // EVALUATE_JS runs its value with "javascript:" put in front.
        assertEquals("javascript:showCar(7)", web(HomeWebFragment.instance).getLastEvaluatedJavascript());
        // CLICK_QA does not use its value, so null is fine; it always runs clickQA();.
        post("CLICK_QA", null);
        assertEquals("javascript:clickQA();", web(HomeWebFragment.instance).getLastEvaluatedJavascript());
        // OPEN_MAP matches no JsAction, so no script runs and the last one is still clickQA.
        post("OPEN_MAP", "showCar(8)");
        assertEquals("javascript:clickQA();", web(HomeWebFragment.instance).getLastEvaluatedJavascript());
    }
}
