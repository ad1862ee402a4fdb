/*
 * Handles the end of a Google silent sign-in task. On success it reads the account's token and
 * hands it to the fragment, which forwards it to the page's login function. On failure it falls
 * back to the interactive sign-in intent, launched through the fragment's loginLauncher. That
 * launcher is registered in the fragment's onCreate, so the fragment must have been created before
 * the task completes.
 */
package app.main.tabs;

import android.content.Intent;
import android.util.Log;

import apiresult.ApiException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import signin.SignInClient;

import tasks.OnCompleteListener;
import tasks.Task;

public final class SilentSignInCallback implements OnCompleteListener<GoogleSignInAccount> {

    public final WebViewFragment fragment;
    public final SignInClient signInClient;

    public SilentSignInCallback(WebViewFragment fragment, SignInClient signInClient) {
        this.fragment = fragment;
        this.signInClient = signInClient;
    }

    @Override
    public final void onComplete(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when the task failed, which sends control to the
            // fallback below instead of the page login.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String em = account.m;
            String idToken = account.l;
            String uid = account.k;

            Log.wtf("TAG", "silentSignIn acount:" + "\nemail=" + em + "\nid=" + uid);

            // The value read from account.l goes to the page with the platform name GOOGLE.
            fragment.loginWithThirdParty(idToken, "GOOGLE");
        } catch (ApiException ex) {
            ex.printStackTrace();
            // Silent sign-in failed, fall back to the interactive sign-in page
            Intent signIntent = signInClient.getSignInIntent();
            fragment.loginLauncher.launch(signIntent);
        }
    }
}
