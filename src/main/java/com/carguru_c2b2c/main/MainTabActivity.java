/*
 * Builds the app's only screen in onCreate. It initializes the Facebook SDK, inflates the tab bar
 * and pager, and hands the pager to MainPagerAdapter. It then adds three titled tabs with a
 * MainTabSelectionListener. Last, it fetches the remote config and gives the result to
 * VersionCheckCallback.
 */
package com.carguru_c2b2c.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.main.tabs.MainPagerAdapter;
import app.main.tabs.MainTabSelectionListener;
import app.main.tabs.VersionCheckCallback;

import com.carguru_c2b2c.R;

import databinding.ActivityMainTabBinding;

import fbsdk.SdkSettings;

import remoteconfig.RemoteConfig;

/**
 * The launcher: a tab bar over a pager of the three web pages.
 */
public class MainTabActivity extends AppCompatActivity {
    public ActivityMainTabBinding binding;
    public int currentTabIndex = 0;
    public MainPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkSettings.sdkInitialize(getApplicationContext());
        binding = ActivityMainTabBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The adapter takes this activity, its fragment manager and its lifecycle, so it must be
        // built after setContentView and before the pager uses it.
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(pagerAdapter);
        // Tabs are added in page order: home, news, my. Tab position i therefore matches pager
        // item i, which the tab listener and the GOTO_TAB tests rely on.
        for (int title : new int[]{R.string.tab_home, R.string.tab_news, R.string.tab_my}) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        binding.tabLayout.addOnTabSelectedListener(new MainTabSelectionListener(this));

        final RemoteConfig config = RemoteConfig.instance;
        // VersionCheckCallback also gets config, so it can read the fetched values once the fetch
        // completes.
        config.fetchAndActivate().addOnCompleteListener(this, new VersionCheckCallback(this, config));
    }
}
