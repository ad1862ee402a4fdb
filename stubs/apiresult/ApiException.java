// Stand-in for Google Sign-In's API exception: holds the failed Status.
package apiresult;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.k + ": " + status.message);
        this.status = status;
    }
}
