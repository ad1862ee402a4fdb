/*
 * Covers the login paths the page starts through the bridge. Facebook logs in at once with a
 * current token, and otherwise through FacebookActivity's result. Google uses its sign-in intent,
 * or a saved account when that is far from expiry. The file also checks LoginResult's equals and
 * hashCode. A login that succeeds shows up as a thirdPartyLogin script evaluated in the home page.
 */
package com.carguru_c2b2c.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.login.LoginResult;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import fbsdk.AccessToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import signincore.SignInStore;

import web.HomeWebFragment;

public class LoginTest extends AppTestBase {

    String pageScript() {
        // Null while the page has evaluated no script; the tests that expect no login assert
        // exactly that.
        return web(HomeWebFragment.instance).getLastEvaluatedJavascript();
    }

    /**
     * Takes the next started-for-result intent and checks its target. That target is the component
     * class for an explicit intent such as FacebookActivity, and the action otherwise, as for
     * Google's sign-in.
     */
    Intent loginStarted(String expectedClassOrAction) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent intent = started.intent;
        assertEquals(expectedClassOrAction,
                intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        return intent;
    }

    @Test
    public void facebookLoginWithACurrentTokenLogsInAtOnce() {
        start();
        // The token is set after start but before the post, so the login reads it when the page
        // asks and starts no activity.
        AccessToken.Companion.setCurrentAccessToken(new AccessToken("fb-token"));
        post("FACEBOOK_LOGIN", "");
        assertEquals("javascript:thirdPartyLogin('fb-token', 'FACEBOOK')", pageScript());
    }

    @Test
    public void facebookLoginResultLogsInThePage() {
        start();
        post("FACEBOOK_LOGIN", "");
        Intent login = loginStarted(FacebookActivity.class.getName());
        // The result carries the new token under "access_token"; it becomes the current token and
        // is passed to the page.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("access_token", "fb-new"));
        idle();
        assertEquals("fb-new", AccessToken.Companion.getCurrentAccessToken().token);
        assertEquals("javascript:thirdPartyLogin('fb-new', 'FACEBOOK')", pageScript());
    }

    @Test
    public void facebookLoginCancelledLeavesThePageAlone() {
        start();
        post("FACEBOOK_LOGIN", "");
        shadowOf(activity).receiveResult(loginStarted(FacebookActivity.class.getName()), Activity.RESULT_CANCELED, null);
        idle();
        // A cancelled result stores no token and sends nothing to the page.
        assertNull(AccessToken.Companion.getCurrentAccessToken());
        assertNull(pageScript());
    }

    @Test
    public void loginResultEqualsAndHashCode() {
        AccessToken token = new AccessToken("t");
        Set<String> granted = new HashSet<>(Arrays.asList("email"));
        // The authentication token is null and the denied set is empty.
        LoginResult result = new LoginResult(token, null, granted, new HashSet<String>());
        LoginResult same = new LoginResult(token, null, new HashSet<>(granted), new HashSet<String>());
        assertEquals(result, same);
        assertEquals(same.hashCode(), result.hashCode());
        // a null authentication token counts as 0
        assertEquals(31 * (31 * 31 * token.hashCode() + granted.hashCode()), result.hashCode());
        // Another AccessToken holding the same "t" makes the results unequal, so AccessToken is
        // not compared by its string here.
        assertNotEquals(result, new LoginResult(new AccessToken("t"), null, granted, new HashSet<String>()));
        assertNotEquals(result, null);
        // the sets are kept as given
        granted.add("public_profile");
        // result now holds the enlarged set, while same still holds its earlier copy.
        assertNotEquals(result, same);
    }

    @Test
    public void googleSignInResultWithAnAccountLogsInThePage() {
        start();
        post("GOOGLE_LOGIN", "");
        Intent signIn = loginStarted("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // The arguments are id, ID token, email and expiry 0. The ID token is what reaches the
        // page, and expiry 0 does not block a sign-in result that has just arrived.
        GoogleSignInAccount account = new GoogleSignInAccount("1", "g-token", "a@b.tw", 0);
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        idle();
        assertEquals("javascript:thirdPartyLogin('g-token', 'GOOGLE')", pageScript());
    }

    @Test
    public void googleSignInResultWithoutAnAccountLeavesThePageAlone() {
        start();
        post("GOOGLE_LOGIN", "");
        // RESULT_OK with only a status extra and no account produces no login.
        shadowOf(activity).receiveResult(loginStarted("com.google.android.gms.auth.GOOGLE_SIGN_IN"), Activity.RESULT_OK,
                new Intent().putExtra("googleSignInStatus", new Status("cancelled", 12501)));
        idle();
        assertNull(pageScript());
    }

    /**
     * Saves an account and options straight into the sign-in store, set to expire secondsToExpiry
     * after now, in epoch seconds.
     */
    void saveGoogleAccount(long secondsToExpiry) {
        SignInStore store = SignInStore.getInstance(null);
        store.savedAccount = new GoogleSignInAccount("1", "g-saved", "a@b.tw",
                System.currentTimeMillis() / 1000L + secondsToExpiry);
        store.savedOptions = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(GoogleSignInOptions.u,
                GoogleSignInOptions.v, GoogleSignInOptions.w)), null, true, true, false,
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", null, null, null);
    }

    @Test
    public void googleSavedAccountSignsInSilently() {
        // One hour left: the saved account is used without opening the sign-in page.
        saveGoogleAccount(3600);
        start();
        post("GOOGLE_LOGIN", "");
        assertEquals("javascript:thirdPartyLogin('g-saved', 'GOOGLE')", pageScript());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void googleSavedAccountExpiringSoonFallsBackToTheSignInPage() {
        // Only 120 s left: the sign-in page opens instead. The cut-off therefore lies somewhere
        // above 120 s and at or below 3600 s.
        saveGoogleAccount(120);
        start();
        post("GOOGLE_LOGIN", "");
        loginStarted("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        assertNull(pageScript());
    }
}
