// Stand-in for Google Sign-In's silent sign-in: with no Google services it completes with status 4, sign-in
// required.
package signincore;

import android.content.Context;

import api.ApiClient;

import apiresult.StatusPendingResult;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import signin.SignInResult;

public final class SilentSignInCall extends StatusPendingResult<SignInResult> implements Runnable {
    public SilentSignInCall(ApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
    }

    @Override
    public void run() {
        f(new SignInResult(null, new Status(null, 4)));
    }
}
