package app.main.tabs;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import t4.l_2;
import t4.y_2;
import v7.d_2;
import w1.n_2;

/**
 * Turns the sign-in result intent into an account and, on success, logs in with its ID token as a
 * GOOGLE third-party login.
 */
public final class GoogleSignInResultHandler implements androidx.activity.result.b_2, n_2 {
    public final WebViewFragment owner;

    @Override
    public void c(final Object o) {
        final Intent data = ((androidx.activity.result.a_2)o).k;
        // A null intent is dropped with no callback.
        if (data != null) {
            final Status status = (Status)data.getParcelableExtra("googleSignInStatus");
            final GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount)data.getParcelableExtra("googleSignInAccount");
            p3.b_2 result;
            if (googleSignInAccount == null) {
                // No account with no status falls back to Status.q.
                result = new p3.b_2(null, status == null ? Status.q : status);
            }
            else {
                result = new p3.b_2(googleSignInAccount, Status.o);
            }
            final GoogleSignInAccount signedInAccount = result.k;
            final y_2 task;
            // Success needs a status code of 0 or less and an account; otherwise the task fails
            // with the status.
            if (result.j.k <= 0 && signedInAccount != null) {
                task = l_2.e(signedInAccount);
            }
            else {
                task = l_2.d(d_2.d(result.j));
            }
            GoogleSignInAccount googleSignInAccount2 = null;
            try {
                // A failed task throws t3.b_2, which is printed and otherwise ignored, so no login
                // is attempted.
                googleSignInAccount2 = (GoogleSignInAccount)task.i(t3.b_2.class);
                final String email = googleSignInAccount2.m;
                final String idToken = googleSignInAccount2.l;
                Log.wtf("TAG", "acount:\nemail=" + email + "\nid=" + googleSignInAccount2.k);
                owner.loginWithThirdParty(idToken, "GOOGLE");
            }
            catch (final t3.b_2 e) {
                e.printStackTrace();
            }
        }
    }

    public GoogleSignInResultHandler(final WebViewFragment owner) {
        super();
        this.owner = owner;
    }
}
