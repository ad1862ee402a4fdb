/*
 * Checks CustomTabsConnection against a fake Custom Tabs service that counts warmups, counts
 * session requests and records prefetched URLs. Robolectric's bindService hands this fake to the
 * connection. The test then shows that a refused session is not stored, and that a URL reaches the
 * browser once a session is granted.
 */
package com.carguru_c2b2c.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsClient;

import app.login.CustomTabsConnection;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CustomTabsConnectionTest extends AppTestBase {

    /** Stands in for the browser's Custom Tabs service. */
    static final class Browser extends ICustomTabsService.Stub {
        /**
         * The number of warmup calls; one connection should produce exactly one.
         */
        int warmups;
        /**
         * Counts every newSession call, whether it was accepted or refused.
         */
        int sessionsAsked;
        /**
         * What newSession answers. While false, CustomTabsClient.newSession yields null, so the
         * connection has no session to prefetch with.
         */
        boolean acceptsSessions;
        final List<Uri> prefetched = new ArrayList<>();

        @Override public boolean warmup(long flags) { warmups++; return true; }
        @Override public boolean newSession(ICustomTabsCallback callback) { sessionsAsked++; return acceptsSessions; }
        /**
         * Routes the extras variant to newSession, so sessionsAsked counts whichever variant the
         * client calls.
         */
        @Override public boolean newSessionWithExtras(ICustomTabsCallback callback, Bundle extras) { return newSession(callback); }
        /**
         * Records each URL the browser is asked to prefetch; the final assertion expects exactly
         * one.
         */
        @Override public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> others) {
            prefetched.add(url);
            return true;
        }
        /**
         * The remaining methods return fixed defaults, since the test never uses them.
         */
        @Override public Bundle extraCommand(String name, Bundle args) { return null; }
        @Override public boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) { return false; }
        @Override public boolean requestPostMessageChannel(ICustomTabsCallback callback, Uri origin) { return false; }
        @Override public boolean requestPostMessageChannelWithExtras(ICustomTabsCallback callback, Uri origin, Bundle extras) { return false; }
        @Override public int postMessage(ICustomTabsCallback callback, String message, Bundle extras) { return 0; }
        @Override public boolean validateRelationship(ICustomTabsCallback callback, int relation, Uri origin, Bundle extras) { return false; }
        @Override public boolean receiveFile(ICustomTabsCallback callback, Uri uri, int purpose, Bundle extras) { return false; }
    }

    @Test
    public void connectedServiceIsWarmedUpAndGetsThePrefetchedUri() {
        // The client and session are static and outlive a test, and AppTestBase's reset does not
        // clear them, so they are nulled here.
        CustomTabsConnection.customTabsClient = null;
        CustomTabsConnection.session = null;
        Uri uri = Uri.parse("http://localhost:8080/news");
        // This prefetch is asked for before any service is bound.
        CustomTabsConnection.Prefetcher.mayLaunchUrl(uri);

        Browser browser = new Browser();
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(new ComponentName("org.browser", "CustomTabsService"), browser);
        // A new CustomTabsConnection receives the fake service once the looper runs.
        CustomTabsClient.bindCustomTabsService(RuntimeEnvironment.getApplication(), "org.browser", new CustomTabsConnection());
        // After this, the browser has been warmed up once and has refused any session it was asked
        // for, so session stays null.
        idle();
        assertEquals(1, browser.warmups);
        assertNull(CustomTabsConnection.session);

        // The browser now grants sessions, so the next prefetch can obtain one.
        browser.acceptsSessions = true;
        CustomTabsConnection.Prefetcher.mayLaunchUrl(uri);
        // Two requests in all show that the refused session was asked for again on the next
        // prefetch.
        assertEquals(2, browser.sessionsAsked);
        // Exactly one prefetch of uri, made once a session existed.
        assertEquals(List.of(uri), browser.prefetched);
    }
}
