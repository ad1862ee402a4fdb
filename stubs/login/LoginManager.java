// Stand-in for Facebook Login's manager: starts the login activity through the activity's result registry and
// turns its result into the current access token and a LoginResult.
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;

import app.login.LoginResult;
import app.login.LoginTarget;

import callback.CallbackManagerImpl;

import fbsdk.AccessToken;
import fbsdk.FacebookCallback;
import fbsdk.SdkException;

import java.util.HashSet;
import java.util.Map;

public final class LoginManager {
    static final LoginManager instance = new LoginManager();
    public LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
    public DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
    public String authType = "rerequest";
    public LoginTarget loginTargetApp = LoginTarget.FACEBOOK;

    public static LoginManager getInstance() {
        return instance;
    }

    public static final class Companion {
        /**
         * Only the two prefixes count here; the Facebook SDK also treats a few named permissions,
         * such as ads_management, as publish ones.
         */
        public static boolean isPublishPermission(String permission) {
            return permission.startsWith("publish") || permission.startsWith("manage");
        }
    }

    public static final class LoggerHolder {
        public static final LoggerHolder instance = new LoggerHolder();
        final LoginLogger logger = new LoginLogger();

        public LoginLogger getLogger(Context context) {
            return logger;
        }
    }

    public static final class ActivityStarter {
        public final ActivityResultRegistryOwner owner;
        public final CallbackManagerImpl callbackManager;

        public ActivityStarter(Activity activity, CallbackManagerImpl callbackManager) {
            this.owner = (ActivityResultRegistryOwner) activity;
            this.callbackManager = callbackManager;
        }

        public void startActivityForResult(Intent intent) {
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> login = owner.getActivityResultRegistry().register("facebook_login",
                    new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            launcher[0].unregister();
                            callbackManager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                                    result.getResultCode(), result.getData());
                        }
                    });
            launcher[0] = login;
            login.launch(intent);
        }
    }

    /**
     * Logs only code and exception message; other arguments are ignored.
     */
    public static void logCompleteLogin(Activity context, LoginClient.Result.Code code, Map<String, String> extras,
                                        Exception exception, boolean wasLoginActivityTried, LoginClient.Request request) {
        Log.i("LoginManager", "login " + code + (exception == null ? "" : ": " + exception.getMessage()));
    }

    /**
     * RESULT_OK with an "access_token" extra is a login, RESULT_CANCELED a cancel, anything else an error.
     */
    public boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        // The Facebook SDK reads a parceled login result from the Intent; this stub reads only an
        // access_token string extra.
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessToken accessToken = new AccessToken(token);
            AccessToken.Companion.setCurrentAccessToken(accessToken);
            logCompleteLogin(null, LoginClient.Result.Code.SUCCESS, null, null, true, null);
            if (callback != null) {
                // Granted and declined permissions stay empty here, unlike the Facebook SDK, which
                // derives them from the request and token.
                callback.onSuccess(new LoginResult(accessToken, null, new HashSet<String>(), new HashSet<String>()));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            logCompleteLogin(null, LoginClient.Result.Code.CANCEL, null, null, true, null);
            if (callback != null) {
                callback.onCancel();
            }
        } else {
            SdkException error = new SdkException("Login failed with result code " + resultCode);
            logCompleteLogin(null, LoginClient.Result.Code.ERROR, null, error, true, null);
            if (callback != null) {
                callback.onError(error);
            }
        }
        return true;
    }
}
