// Stand-in for Google Sign-In: a sign-in result to its account.
package converters;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import signin.SignInResult;

public final class ResultConverter {
    public GoogleSignInAccount convert(SignInResult result) {
        return result.k;
    }
}
