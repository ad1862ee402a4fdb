// Stand-in for Google Sign-In's result: the status and the account.
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResult {
    public final Status j;
    public final GoogleSignInAccount k;

    public SignInResult(GoogleSignInAccount account, Status status) {
        j = status;
        k = account;
    }
}
