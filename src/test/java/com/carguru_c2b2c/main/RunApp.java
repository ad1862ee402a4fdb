/*
 * Lists what a launch shows: each tab's title, with the selected tab marked, and the last URL each
 * created page loaded. It skips a page whose instance or binding is still null, which happens when
 * the pager has not made it yet.
 */
package com.carguru_c2b2c.main;

import app.main.tabs.WebViewFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import web.HomeWebFragment;
import web.MyWebFragment;
import web.NewsWebFragment;

/**
 * The start command: `mvn test -Dtest=RunApp` starts MainTabActivity under Robolectric and prints its screen.
 */
public class RunApp extends AppTestBase {

    @Test
    public void run() {
        start();
        TabLayout tabs = activity.binding.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab " + i + ": " + tabs.getTabAt(i).getText()
                    + (tabs.getSelectedTabPosition() == i ? " (selected)" : ""));
        }
        WebViewFragment[] pages = {HomeWebFragment.instance, NewsWebFragment.instance, MyWebFragment.instance};
        for (int i = 0; i < pages.length; i++) {
            // Checked because web() reads binding.webView and would fail on a page the pager has
            // not created.
            if (pages[i] != null && pages[i].binding != null) {
                System.out.println("page " + i + " loaded " + web(pages[i]).getLastLoadedUrl());
            }
        }
    }
}
