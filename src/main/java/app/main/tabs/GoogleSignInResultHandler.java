/*
 * Turns the result Intent of a Google sign-in screen into a Task holding the signed-in account. On
 * success, it passes the account's ID token to the owning WebViewFragment for a third-party login
 * tagged "GOOGLE". The account and status come from the Intent extras "googleSignInAccount" and
 * "googleSignInStatus". A missing account gives a failed task built from the status.
 */
package app.main.tabs;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import apiresult.ApiException;
import apiresult.ApiExceptionUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import signin.SignInResult;

import tasks.Task;
import tasks.Tasks;

public final class GoogleSignInResultHandler implements ActivityResultCallback<ActivityResult> {
    public final WebViewFragment owner;

    @Override
    public void onActivityResult(final ActivityResult activityResult) {
        final Intent data = activityResult.getData();
        // A result without a data Intent is ignored, so no login is attempted.
        if (data != null) {
            final Status status = (Status)data.getParcelableExtra("googleSignInStatus");
            final GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount)data.getParcelableExtra("googleSignInAccount");
            SignInResult result;
            // With no account, the status extra becomes the failure reason, and Status.q is used
            // when that extra is also absent; when an account is present it is always paired with
            // Status.o, whatever the status extra holds.
            if (googleSignInAccount == null) {
                result = new SignInResult(null, status == null ? Status.q : status);
            }
            else {
                result = new SignInResult(googleSignInAccount, Status.o);
            }
            final GoogleSignInAccount signedInAccount = result.k;
            final Task<GoogleSignInAccount> task;
            // Success needs both a status whose k field is at most zero and a non-null account;
            // anything else becomes an ApiException built from that status.
            if (result.j.k <= 0 && signedInAccount != null) {
                task = Tasks.forResult(signedInAccount);
            }
            else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(result.j));
            }
            GoogleSignInAccount googleSignInAccount2 = null;
            try {
                // A failed task throws ApiException, which is printed and otherwise ignored, so no login
                // is attempted.
                googleSignInAccount2 = task.getResult(ApiException.class);
                final String email = googleSignInAccount2.m;
                final String idToken = googleSignInAccount2.l;
                Log.wtf("TAG", "acount:\nemail=" + email + "\nid=" + googleSignInAccount2.k);
                // Only the ID token and the "GOOGLE" tag reach the owner; the email and the
                // account's k value are only logged.
                owner.loginWithThirdParty(idToken, "GOOGLE");
            }
            catch (final ApiException e) {
                e.printStackTrace();
            }
        }
    }

    public GoogleSignInResultHandler(final WebViewFragment owner) {
        super();
        this.owner = owner;
    }
}
