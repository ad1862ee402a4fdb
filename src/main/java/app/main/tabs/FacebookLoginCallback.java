/*
 * Receives the outcome of a Facebook login for a WebViewFragment: a success passes the access
 * token's string to the owner's loginWithThirdParty, while a cancel or an error is only logged and
 * the page is told nothing.
 */
package app.main.tabs;

import android.util.Log;

import app.login.LoginResult;

import fbsdk.FacebookCallback;
import fbsdk.SdkException;

/**
 * On a Facebook login, logs in with its access token as a FACEBOOK third-party login.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final WebViewFragment owner;

    public FacebookLoginCallback(final WebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(LoginResult result) {
        // "FACEBOOK" is the provider name the page receives, as in thirdPartyLogin('fb-new',
        // 'FACEBOOK') in LoginTest.
        owner.loginWithThirdParty(result.accessToken.token, "FACEBOOK");
    }

    @Override
    public void onCancel() {
        Log.wtf("TAG", "facebook login canceled");
    }

    @Override
    public void onError(SdkException error) {
        Log.wtf("TAG", "facebook login failed: " + error.getMessage());
    }
}
