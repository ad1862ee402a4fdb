package com.carguru_c2b2c.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import web.HomeWebFragment;
import web.NewsWebFragment;

public class MainTabActivityTest extends AppTestBase {

    @Test
    public void startShowsThreeTabsAndTappingATabShowsItsPage() {
        start();
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals(host + "/newhome", web(HomeWebFragment.instance).getLastLoadedUrl());

        activity.binding.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(host + "/news", web(NewsWebFragment.instance).getLastLoadedUrl());
        assertEquals(0, activity.currentTabIndex);
    }
}
