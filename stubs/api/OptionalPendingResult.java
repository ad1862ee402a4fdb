// Stand-in for Google Sign-In's optional pending result.
package api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class OptionalPendingResult<R> {
    public final BasePendingResult<R> pending;

    public OptionalPendingResult(BasePendingResult<R> pending) {
        this.pending = pending;
    }

    /**
     * Returns the pending result's value with no readiness check; Google's
     * OptionalPendingResult.get throws IllegalStateException when no result is ready yet.
     */
    public R get() {
        return pending.result;
    }

    public void addStatusListener(BasePendingResult.StatusListener listener) {
        pending.addStatusListener(listener);
    }
}
