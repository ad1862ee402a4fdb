// Stand-in for Google Sign-In's pending result: f(result) sets it and tells the status listeners.
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;

public abstract class BasePendingResult<R> {
    public R result;
    final ArrayList<StatusListener> listeners = new ArrayList<>();

    public interface StatusListener {
        void onComplete();
    }

    /**
     * A second call overwrites the result here; Play services throws instead.
     */
    public final void f(R result) {
        ArrayList<StatusListener> waiting;
        synchronized (this) {
            this.result = result;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : waiting) {
            listener.onComplete();
        }
    }

    public final void addStatusListener(StatusListener listener) {
        synchronized (this) {
            if (result == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete();
    }
}
