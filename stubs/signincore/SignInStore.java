// Stand-in for Google Sign-In's store, one per app: the saved account and options stay null until a caller
// stores them.
package signincore;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInStore {
    static SignInStore instance;
    public GoogleSignInAccount savedAccount;
    public GoogleSignInOptions savedOptions;

    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStore();
        }
        return instance;
    }
}
