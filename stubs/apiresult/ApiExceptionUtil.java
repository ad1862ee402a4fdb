// Stand-in for a Google Sign-In helper: a failed Status as an ApiException.
package apiresult;

import com.google.android.gms.common.api.Status;

public final class ApiExceptionUtil {
    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
