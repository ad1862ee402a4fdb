/*
 * Keeps one shared Custom Tabs client and session in static fields guarded by one lock. When the
 * service connects, the client is warmed up, stored, and used to create a session, and later
 * prefetch calls reuse that session to hint URLs. Calls made before the service connects find no
 * client, so no session is created and the hint is dropped.
 */
package app.login;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Connection to the {@link CustomTabsClient}, keeping a single shared client and session instance
 */
public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public static CustomTabsClient customTabsClient;
    public static CustomTabsSession session;
    public static final ReentrantLock lock = new ReentrantLock();

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // A failed warm-up is ignored, and the client is stored anyway.
        client.warmup(0);
        CustomTabsConnection.customTabsClient = client;
        Prefetcher.bindSession();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    public static final class Prefetcher {

        /**
         * Binds first so that a session exists whenever a client is stored; with no session the
         * uri hint is skipped.
         */
        public static void mayLaunchUrl(Uri uri) {
            bindSession();
            lock.lock();
            CustomTabsSession session = CustomTabsConnection.session;
            if (session != null) {
                session.mayLaunchUrl(uri, null, null);
            }
            lock.unlock();
        }

        /**
         * Creates a session at most once, and only after a client is stored; the lock stops two
         * callers from each creating one.
         */
        public static void bindSession() {
            lock.lock();
            if (CustomTabsConnection.session == null) {
                CustomTabsClient client = CustomTabsConnection.customTabsClient;
                if (client != null) {
                    CustomTabsSession tabsSession = client.newSession(new CustomTabsCallback());
                    CustomTabsConnection.session = tabsSession;
                }
            }
            lock.unlock();
        }
    }
}
