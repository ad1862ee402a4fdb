// Stand-in for Google Sign-In's client. No Google Play services here: its mode is 3, and the result of its
// sign-in Intent is supplied by whoever runs the app.
package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import api.ApiClient;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import converters.ResultConverter;

public final class SignInClient {
    public static final ResultConverter resultConverter = new ResultConverter();
    public final ApiClient apiClient = new ApiClient();
    public final Context context;
    public final GoogleSignInOptions options;

    public SignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    public int getMode() {
        return 3;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
