// Stand-in for a Google Sign-In helper: a failed Status as an ApiException.
package v7;

import apiresult.ApiException;

import com.google.android.gms.common.api.Status;

public final class d_2 {
    public static ApiException d(Status status) {
        return new ApiException(status);
    }
}
