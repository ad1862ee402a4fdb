package app.login;

import android.content.ComponentName;
import android.net.Uri;
import android.os.RemoteException;

import java.util.concurrent.locks.ReentrantLock;

import o.d_2$a;

/**
 * Connection to the {@link o.c_2}, keeping a single shared client and session instance
 */
public final class CustomTabsConnection extends o.d_2 {
    public static o.c_2 customTabsClient;
    public static o.e session;
    /**
     * Guards every read and write of session inside Prefetcher.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    @Override
    public void a(ComponentName name, d_2$a client) {
        // A RemoteException here is ignored, and the client is stored anyway.
        try {
            client.a.G();
        } catch (RemoteException ignore) {
            // ignore
        }
        // Set before bindSession, which leaves session null while no client is stored.
        CustomTabsConnection.customTabsClient = client;
        Prefetcher.bindSession();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    public static final class Prefetcher {

        public static void mayLaunchUrl(Uri uri) {
            // Binding first lets a prefetch work on the first call after the client connects.
            bindSession();
            lock.lock();
            o.e session = CustomTabsConnection.session;
            // Without a session, no prefetch is sent.
            if (session != null) {
                try {
                    ((a.b_2) session.b).F((a.a_2) session.c, uri);
                } catch (RemoteException ignore) {
                    // ignore
                }
            }
            lock.unlock();
        }

        public static void bindSession() {
            lock.lock();
            // A session is created only once, and later calls keep the existing one.
            if (CustomTabsConnection.session == null) {
                o.c_2 client = CustomTabsConnection.customTabsClient;
                if (client != null) {
                    o.e tabsSession = null;
                    o.b_2 callback = new o.b_2();
                    try {
                        if (client.a.s(callback)) {
                            tabsSession = new o.e(
                                    client.a, callback,
                                    client.b);
                        }
                    } catch (RemoteException ignore) {
                        // ignore, no session is kept
                    }
                    // Stays null if the client refuses the callback or the call fails, so a later
                    // call tries again.
                    CustomTabsConnection.session = tabsSession;
                }
            }
            lock.unlock();
        }
    }
}
