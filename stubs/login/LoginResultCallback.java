// Stand-in for Facebook Login: hands a login's activity result to the manager and the caller's callback.
package login;

import android.content.Intent;

import app.login.LoginResult;

import callback.CallbackManagerImpl;

import fbsdk.FacebookCallback;

public final class LoginResultCallback implements CallbackManagerImpl.Callback {
    public final LoginManager manager;
    public final FacebookCallback<LoginResult> callback;

    public LoginResultCallback(LoginManager manager, FacebookCallback<LoginResult> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return manager.onActivityResult(resultCode, data, callback);
    }
}
