// Stand-in for Google Sign-In's pending result of a client.
package apiresult;

import api.ApiClient;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult<R> extends BasePendingResult<R> {
    public final ApiClient client;

    public StatusPendingResult(ApiClient client) {
        this.client = client;
    }
}
