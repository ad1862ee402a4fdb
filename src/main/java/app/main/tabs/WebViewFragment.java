/*
 * Hosts a web page and bridges it to native features. The page calls onAction through a JsBridge
 * added as its JavaScript interface. The fragment answers by running Facebook or Google login,
 * evaluating scripts, or asking MainTabActivity to switch, hide or show tabs. Login tokens flow
 * back to the page through loginWithThirdParty, which calls the page's thirdPartyLogin function.
 * launchImagePicker offers a camera-plus-gallery chooser when permissions allow and a plain
 * gallery picker otherwise. All activity result launchers are registered in onCreate, so they
 * exist before any action or picker uses them.
 */
package app.main.tabs;

import android.accounts.Account;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import api.OptionalPendingResult;

import apiresult.StatusPendingResult;

import app.login.CodeChallengeMethod;
import app.login.LoginTarget;

import callback.CallbackManagerImpl;

import collections.CollectionUtils;

import com.carguru_c2b2c.R;
import com.carguru_c2b2c.main.MainTabActivity;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.material.tabs.TabLayout;

import common.Equality;
import common.Preconditions;
import common.TaskStatusListener;

import converters.ResultConverter;

import crash.CrashShield;

import databinding.FragmentWebBinding;

import fbsdk.AccessToken;
import fbsdk.LoggingBehavior;
import fbsdk.SdkException;
import fbsdk.SdkSettings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import jsbridge.JsAction;
import jsbridge.JsBridge;

import logging.Logger;

import login.DefaultAudience;
import login.LoginBehavior;
import login.LoginClient;
import login.LoginConfiguration;
import login.LoginLogger;
import login.LoginManager;
import login.LoginResultCallback;
import login.StaticLoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

import results.DefaultResultCallback;

import signin.SignInClient;
import signin.SignInResult;

import signincore.SignInHelper;
import signincore.SignInStore;
import signincore.SilentSignInCall;

import tasks.TaskSource;

import util.Utils;

public class WebViewFragment extends Fragment implements JsBridge.Listener {

  public static final int DEFAULT_VALUE = 0;
  public FragmentWebBinding binding;
  /**
   * Page address that, when non-empty, takes precedence over the "url" argument in onViewCreated.
   */
  public String url;
  public ValueCallback<Uri[]> filePathCallback;
  public ActivityResultLauncher galleryLauncher;
  public ActivityResultLauncher chooserLauncher;
  public ActivityResultLauncher requestLauncher;
  public CallbackManagerImpl callbackManager;
  /**
   * Set to true at the end of onViewCreated, whether or not an address was loaded.
   */
  public boolean pageLoaded = false;
  /**
   * Set by launchImagePicker to the new MediaStore row the camera writes into; left unchanged when
   * the camera path is not taken.
   */
  public Uri imageUri = null;
  /**
   * Launches the Google sign-in intent; it is null until onCreate assigns it.
   */
  public ActivityResultLauncher loginLauncher = null;

  public static void launchImagePicker(WebViewFragment fragment) {
    Intent chooserIntent = null;

    if (fragment.hasCameraPermission()) {
      Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
      ContentValues values = new ContentValues();
      // One timestamp feeds the title, display name and DATE_ADDED so they match; for example, ts
      // 42 gives the title and display name tmp42.
      long ts = System.currentTimeMillis();
      values.put(MediaStore.Images.Media.TITLE, "tmp" + ts);
      values.put(MediaStore.Images.Media.DISPLAY_NAME, "tmp" + ts);
      values.put(MediaStore.Images.Media.DATE_ADDED, ts);
      String relationPropName = "_data";
      String relationValue = "";
      // From API 29 the row is placed by relative_path under Pictures/AppImages. Older releases
      // take an absolute file path in the _data column, so a real file is created in that folder
      // first.
      if (Build.VERSION.SDK_INT >= 29) {
        relationPropName = "relative_path";
        relationValue = Environment.DIRECTORY_PICTURES + File.separator + "AppImages";
      } else {
        File pictureDir = Environment.getExternalStoragePublicDirectory("Pictures");
        String pictureDirPath = pictureDir.getAbsolutePath() + File.separator + "AppImages";
        File file = new File(pictureDirPath);
        if (!file.exists()) {
          file.mkdirs();
        }

        File fileTmp;
        try {
          // createTempFile adds a random part to the name. If it throws, a plain tmp<ts>.jpg path
          // in the same folder is used so the row still gets a path.
          fileTmp = File.createTempFile("tmp" + ts, ".jpg", file);
        } catch (IOException ex) {
          ex.printStackTrace();
          fileTmp = new File(file, "tmp" + ts + ".jpg");
        }
        relationValue = fileTmp.getAbsolutePath();
      }

      values.put(relationPropName, relationValue);
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

      // insert returns the content URI of the new row; the capture intent passes it as
      // EXTRA_OUTPUT so the camera app writes the picture there.
      fragment.imageUri = fragment.requireContext().getContentResolver()
          .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

      Log.wtf("TAG", "imageUri=" + fragment.imageUri.toString());

      // Grants the app that receives the intent read access to imageUri.
      captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.imageUri);
      chooserIntent = captureIntent;
    }

    // chooserIntent is non-null only when the camera branch above ran.
    if (chooserIntent != null) {
      // Gallery picker, with the camera capture offered as an extra choice
      Intent captureIntent = chooserIntent;
      Intent galleryIntent = new Intent(Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
      // EXTRA_INITIAL_INTENTS adds the capture intent as an extra entry beside the apps that
      // handle the gallery pick.
      chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
      fragment.chooserLauncher.launch(chooserIntent);
    } else {
      fragment.galleryLauncher.launch("image/*");
    }

  }

  /**
   * Inflates the layout and checks four required children in order: image view, progress bar,
   * swipe container, web view. missingId holds the ID being looked up, so the exception names the
   * first one absent. For example, a missing progress bar leaves missingId at R.id.progress_bar.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    Log.wtf("TAG", "onCreateView");
    View view = inflater.inflate(R.layout.fragment_web, container, false);
    int missingId = R.id.imageView;
    ImageView imageViewW = (ImageView) Utils.findChildViewById(view, R.id.imageView);
    if (imageViewW != null) {
      RelativeLayout root = (RelativeLayout) view;
      missingId = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) Utils.findChildViewById(view, R.id.progress_bar);
      if (progressBar != null) {
        missingId = R.id.swipeContainer;
        SwipeRefreshLayout swipeContainerW = (SwipeRefreshLayout) Utils.findChildViewById(view, R.id.swipeContainer);
        if (swipeContainerW != null) {
          missingId = R.id.webview;
          WebView webView = (WebView) Utils.findChildViewById(view, R.id.webview);
          if (webView != null) {
            // Only the root, swipe container and web view go into the binding; the image view and
            // progress bar are only checked for presence.
            this.binding = new FragmentWebBinding(root, swipeContainerW, webView);
            return root;
          }
        }
      }
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Pull-to-refresh is turned off again each time the fragment resumes.
    binding.swipeContainer.setEnabled(false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Log.wtf("TAG", "onViewCreated");
    // Relies on the binding that onCreateView built.
    WebView webView = this.binding.webView;
    WebSettings settings = webView.getSettings();
    settings.setLoadsImagesAutomatically(true);
    settings.setDomStorageEnabled(true);
    // JavaScript must be on for page scripts to reach the bridge added below and for evaluateJs to
    // run.
    settings.setJavaScriptEnabled(true);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setAllowFileAccess(true);
    WebView.setWebContentsDebuggingEnabled(true);
    // HTTPS pages may not load HTTP content.
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    // Passing true also clears disk files, so the page is fetched fresh on each view creation.
    webView.clearCache(true);
    // The JsBridge gets this fragment as its listener, which is how page calls reach onAction.
    webView.addJavascriptInterface(new JsBridge(getActivity(), this), "carguru_c2b2c");
    webView.setWebViewClient(new LoggingWebViewClient());
    webView.setWebChromeClient(new FileChooserWebChromeClient(this));
    // The address comes from the url field when it is set, else from the "url" argument; when both
    // are empty, nothing is loaded.
    String url = "";
    if (!TextUtils.isEmpty(this.url)) {
      url = this.url;
    } else {
      if (getArguments() != null) {
        url = getArguments().getString("url");
      }
    }
    if (!TextUtils.isEmpty(url)) {
      url = "";
      if (!TextUtils.isEmpty(this.url)) {
        url = this.url;
      } else {
        if (getArguments() != null) {
          url = getArguments().getString("url");
        }
      }

      webView.loadUrl(url);
    }
    this.pageLoaded = true;
  }

  /**
   * Posts the script to the UI thread, where WebView calls must run, and hands the result string
   * to callback. getActivity() must be non-null, so this works only while the fragment is
   * attached.
   */
  public final void evaluateJs(String js, ValueCallback<String> callback) {
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public final void run() {
        WebViewFragment.this.binding.webView.evaluateJavascript(js, callback);
      }
    });
  }

  /**
   * Builds a call to the page's thirdPartyLogin function; for token abc and platform GOOGLE the
   * script is javascript:thirdPartyLogin('abc', 'GOOGLE').
   */
  public final void loginWithThirdParty(String accessToken, String platform) {
    final String js = "javascript:thirdPartyLogin('" + accessToken + "', '" + platform + "')";
    evaluateJs(js, new ThirdPartyLoginCallback());
  }

  /**
   * Dispatches on the action's ordinal, so the case numbers follow JsAction's declaration order: 0
   * Facebook login, 1 Google login, 2 QA click, 3 open a tab, 4 run a page script, 5 tab
   * visibility, 6 show the tab layout. val carries the action's data; other ordinals do nothing.
   */
  @Override
  public final void onAction(JsAction act, String val) {
    switch (act.ordinal()) {
      case 0: {
        // Facebook login
        CallbackManagerImpl.RequestCodeOffset requestCode = CallbackManagerImpl.RequestCodeOffset.Login;
        Log.wtf("TAG", "OnFacebookLogin");
        // A current token skips the login flow and goes straight to the page.
        AccessToken accessTokenInstance = AccessToken.Companion.getCurrentAccessToken();
        if (accessTokenInstance != null) {
          String accessToken = accessTokenInstance.token;
          Log.wtf("TAG", "fb logined");
          loginWithThirdParty(accessToken, "FACEBOOK");
          return;
        }
        // A new callback manager is made for each login attempt, replacing the one from any
        // earlier attempt.
        this.callbackManager = new CallbackManagerImpl();
        // Turns on SDK debug logging with access tokens included. When Graph API debug info is
        // also enabled, the debug warning level is added as well.
        SdkSettings.isDebugEnabled = true;
        LoggingBehavior tokenLogging = LoggingBehavior.INCLUDE_ACCESS_TOKENS;
        HashSet<LoggingBehavior> loggingBehaviors = SdkSettings.loggingBehaviors;
        // The logging set is shared SDK state, so it is changed under its own lock.
        synchronized (loggingBehaviors) {
          loggingBehaviors.add(tokenLogging);
          if (loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
            LoggingBehavior debugWarning = LoggingBehavior.GRAPH_API_DEBUG_WARNING;
            if (!loggingBehaviors.contains(debugWarning)) {
              loggingBehaviors.add(debugWarning);
            }
          }
        }
        LoginManager loginManager = LoginManager.getInstance();
        CallbackManagerImpl manager = this.callbackManager;
        FacebookLoginCallback loginCallback = new FacebookLoginCallback(this);
        if (!(manager instanceof CallbackManagerImpl)) {
          throw new SdkException("Unexpected CallbackManager, please use the provided Factory.");
        }
        // Results for the login request code go to a LoginResultCallback wrapping a
        // FacebookLoginCallback that was given this fragment.
        int loginRequestCode = requestCode.toRequestCode();
        LoginResultCallback resultCallback = new LoginResultCallback(loginManager, loginCallback);
        manager.callbacks.put(loginRequestCode, resultCallback);

        LoginManager requestManager = LoginManager.getInstance();
        CallbackManagerImpl fbCallbackManager = this.callbackManager;
        // Only read permissions may be requested; any permission that passes the publish test
        // below aborts the login with SdkException.
        List<String> permissionList = Arrays.asList("public_profile");
        FragmentActivity activity = getActivity();
        // The login activity is started from the host activity, so a detached fragment fails here.
        if (activity == null) {
          throw new SdkException("Cannot obtain activity context on the fragment " + this);
        }
        for (String permission : permissionList) {
          if (LoginManager.Companion.isPublishPermission(permission)) {
            throw new SdkException("Cannot pass a publish or manage permission (" + permission
                + ") to a request for read authorization");
          }
        }
        LoginConfiguration configuration = new LoginConfiguration(permissionList);
        CodeChallengeMethod challengeMethod = CodeChallengeMethod.S256;
        String codeChallenge;
        // S256 is used normally. If building the challenge throws SdkException, PLAIN is used and
        // the verifier itself serves as the challenge.
        try {
          codeChallenge = Utils.createCodeChallenge(configuration.codeVerifier);
        } catch (SdkException ex) {
          challengeMethod = CodeChallengeMethod.PLAIN;
          codeChallenge = configuration.codeVerifier;
        }
        LoginBehavior loginBehavior = requestManager.loginBehavior;
        Set permissions = CollectionUtils.toSet(configuration.permissions);
        DefaultAudience defaultAudience = requestManager.defaultAudience;
        String authType = requestManager.authType;
        String applicationId = SdkSettings.getApplicationId();
        // A fresh random id per request, also used to build the logging bundle below.
        String authId = UUID.randomUUID().toString();
        LoginTarget loginTargetApp = requestManager.loginTargetApp;
        String nonce = configuration.nonce;
        String codeVerifier = configuration.codeVerifier;
        LoginClient.Request request = new LoginClient.Request(loginBehavior, permissions, defaultAudience, authType,
            applicationId, authId, loginTargetApp, nonce, codeVerifier, codeChallenge, challengeMethod);
        request.isRerequest = AccessToken.Companion.isCurrentAccessTokenActive();
        request.extraData = null;
        request.resetState = false;
        request.isFamilyLogin = false;
        request.skipDeduplication = false;
        LoginManager.ActivityStarter starter = new LoginManager.ActivityStarter(activity, fbCallbackManager);
        LoginLogger logger = LoginManager.LoggerHolder.instance.getLogger(activity);
        // Logs a login-start event with the request's settings as JSON extras. A JSON error drops
        // only the extras; any other error goes to CrashShield instead of stopping the login.
        if (logger != null) {
          // isFamilyLogin was set to false above, so the fb_mobile_login_start name is chosen.
          String eventName = request.isFamilyLogin ? "foa_mobile_login_start" : "fb_mobile_login_start";
          if (!CrashShield.isCrashing(logger)) {
            try {
              Bundle bundle = LoginLogger.Bundles.newAuthorizationBundle(request.authId);
              try {
                JSONObject extras = new JSONObject();
                extras.put("login_behavior", request.loginBehavior.toString());
                extras.put("request_code", requestCode.toRequestCode());
                extras.put("permissions", TextUtils.join(",", request.permissions));
                extras.put("default_audience", request.defaultAudience.toString());
                extras.put("isReauthorize", request.isRerequest);
                String facebookVersion = logger.facebookVersion;
                if (facebookVersion != null) {
                  extras.put("facebookVersion", facebookVersion);
                }
                LoginTarget targetApp = request.targetApp;
                if (targetApp != null) {
                  extras.put("target_app", targetApp.value);
                }
                bundle.putString("6_extras", extras.toString());
              } catch (JSONException ex) {
              }
              logger.eventLogger.logEvent(bundle, eventName);
            } catch (Throwable ex) {
              CrashShield.handleThrowable(logger, ex);
            }
          }
        }
        // Registers a static callback for the request code under the shared lock, only if none is
        // stored yet, so an existing one is kept.
        CallbackManagerImpl.Companion staticLock = CallbackManagerImpl.companion;
        int staticRequestCode = requestCode.toRequestCode();
        StaticLoginCallback staticCallback = new StaticLoginCallback(requestManager);
        synchronized (staticLock) {
          HashMap staticCallbacks = CallbackManagerImpl.staticCallbacks;
          if (!staticCallbacks.containsKey(staticRequestCode)) {
            staticCallbacks.put(staticRequestCode, staticCallback);
          }
        }
        // Explicit intent for FacebookActivity that carries the request in a bundle, with the
        // login behavior as its action.
        Intent intent = new Intent();
        intent.setClass(SdkSettings.getApplicationContext(), FacebookActivity.class);
        intent.setAction(request.loginBehavior.toString());
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        boolean started;
        // started is true only if the activity resolves and startActivityForResult does not throw
        // ActivityNotFoundException.
        if (SdkSettings.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
          try {
            requestCode.toRequestCode();
            starter.startActivityForResult(intent);
            started = true;
          } catch (ActivityNotFoundException ex) {
            started = false;
          }
        } else {
          started = false;
        }
        // On failure the attempt is logged as a completed login with the ERROR code, and the
        // exception is then thrown to the caller.
        if (!started) {
          SdkException exception = new SdkException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
          ActivityResultRegistryOwner owner = starter.owner;
          LoginManager.logCompleteLogin(owner instanceof Activity ? (Activity) owner : null,
              LoginClient.Result.Code.ERROR, null, exception, false, request);
          throw exception;
        }
        return;
      }
      case 1: {
        // Google login: try a silent sign-in first, else open the sign-in page
        Log.wtf("TAG", "OnGoogleLogin");
        // Fields of GoogleSignInOptions.t are copied into locals as the base for the new options
        // built below.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.t;
        Preconditions.checkNotNull(defaultOptions);
        ArrayList defaultScopes = defaultOptions.k;
        HashSet scopes = new HashSet<>(defaultScopes);
        String serverClientId = defaultOptions.p;
        Account account = defaultOptions.l;
        String hostedDomain = defaultOptions.q;
        HashMap extensions = GoogleSignInOptions.v(defaultOptions.r);
        String logSessionId = defaultOptions.s;
        Preconditions.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        // Fails if the copied options already carry a server client id different from the one
        // passed to the new options.
        Preconditions.checkArgument("two different server client ids provided",
            serverClientId == null
            || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"));
        // Three fixed scopes are added; the set drops any duplicates.
        scopes.add(GoogleSignInOptions.u);
        scopes.add(GoogleSignInOptions.v);
        scopes.add(GoogleSignInOptions.w);
        Preconditions.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        if (scopes.contains(GoogleSignInOptions.y)) {
          Scope x = GoogleSignInOptions.x;
          if (scopes.contains(x)) {
            scopes.remove(x);
          }
        }
        if (account == null || !scopes.isEmpty()) {
          scopes.add(GoogleSignInOptions.w);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, true, true, false,
            "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, logSessionId);
        FragmentActivity activity = getActivity();
        SignInClient signInClient = new SignInClient(activity, options);
        // A saved account in the shared store decides the path. With one, a silent sign-in is
        // tried; without one, the interactive sign-in intent is launched at once.
        SignInStore store = SignInStore.getInstance(getActivity());
        GoogleSignInAccount signedInAccount;
        // The shared store is read under its own lock.
        synchronized (store) {
          signedInAccount = store.savedAccount;
        }
        if (signedInAccount != null) {
          Log.wtf("TAG", "google logined");
          ApiClient apiClient = signInClient.apiClient;
          Context context = signInClient.context;
          GoogleSignInOptions clientOptions = signInClient.options;
          int signInMode = signInClient.getMode();
          Logger logger = SignInHelper.logger;
          logger.debug("silentSignIn()");
          logger.debug("getEligibleSavedSignInResult()");
          Preconditions.checkNotNull(clientOptions);
          SignInStore optionsStore = SignInStore.getInstance(context);
          GoogleSignInOptions savedOptions;
          synchronized (optionsStore) {
            savedOptions = optionsStore.savedOptions;
          }
          SignInResult savedResult;
          // A saved result is reused only if all of these hold. The saved and requested options
          // name the same account, with two nulls counting as equal. clientOptions.n is false.
          // When clientOptions.m is set, savedOptions.m is also set and the .p values match. The
          // saved scopes include every requested scope.
          if (savedOptions != null) {
            Account savedAccountName = savedOptions.l;
            Account requestedAccountName = clientOptions.l;
            if ((savedAccountName == null ? requestedAccountName == null : savedAccountName.equals(requestedAccountName))
                && !clientOptions.n
                && (!clientOptions.m || savedOptions.m && Equality.equal(clientOptions.p, savedOptions.p))) {
              ArrayList savedScopes = new ArrayList<>(savedOptions.k);
              Set savedScopeSet = new HashSet<>(savedScopes);
              ArrayList requestedScopes = new ArrayList<>(clientOptions.k);
              if (savedScopeSet.containsAll(new HashSet<>(requestedScopes))) {
                SignInStore accountStore = SignInStore.getInstance(context);
                GoogleSignInAccount savedAccount;
                synchronized (accountStore) {
                  savedAccount = accountStore.savedAccount;
                }
                // The saved account is usable while it expires more than five minutes from now
                if (savedAccount != null
                    && System.currentTimeMillis() / 1000L < savedAccount.q - 300L) {
                  // Example: with the current time at 1000 s and savedAccount.q at 1400, 1000 <
                  // 1100 holds and the saved account is returned with no call queued. With q at
                  // 1200, 1000 < 900 is false and savedResult stays null.
                  savedResult = new SignInResult(savedAccount, Status.o);
                } else {
                  savedResult = null;
                }
              } else {
                savedResult = null;
              }
            } else {
              savedResult = null;
            }
          } else {
            savedResult = null;
          }
          // The pending result comes from one of three sources: the reusable saved result, a
          // result built at once with Status code 4 when the client mode is 3, or a
          // SilentSignInCall queued on the client's ApiClient.
          OptionalPendingResult pendingResult;
          if (savedResult != null) {
            logger.debug("Eligible saved sign in result found");
            BasePendingResult result = new StatusPendingResult<>(apiClient);
            result.f(savedResult);
            pendingResult = new OptionalPendingResult<>(result);
          } else if (signInMode == 3) {
            Status status = new Status(null, 4);
            SignInResult failedResult = new SignInResult(null, status);
            BasePendingResult result = new StatusPendingResult<>(apiClient);
            result.f(failedResult);
            pendingResult = new OptionalPendingResult<>(result);
          } else {
            logger.debug("trySilentSignIn()");
            SilentSignInCall call = new SilentSignInCall(apiClient, context, clientOptions);
            apiClient.enqueue(call);
            pendingResult = new OptionalPendingResult<>(call);
          }
          ResultConverter converter = SignInClient.resultConverter;
          TaskSource taskSource = new TaskSource<>();
          // TaskStatusListener links the pending result to taskSource using the client's result
          // converter. The task's completion goes to SilentSignInCallback, which logs in the page
          // or falls back to the sign-in intent.
          pendingResult.addStatusListener(new TaskStatusListener(pendingResult, taskSource, converter));
          taskSource.task.addOnCompleteListener(getActivity(), new SilentSignInCallback(this, signInClient));
          return;
        }
        // With no saved account, interactive sign-in starts directly; its result returns through
        // the handler registered for loginLauncher in onCreate.
        Intent signIntent = signInClient.getSignInIntent();
        loginLauncher.launch(signIntent);
        return;
      }
      case 2:
        // Calls the page's clickQA function and logs whatever it returns.
        evaluateJs("javascript:clickQA();", new QaClickCallback());
        break;
      case 3:
        try {
          // val is JSON such as {"tab": 2, "params": "x"}. optInt gives 0 for a missing tab, and
          // optString gives an empty string for missing params. Malformed JSON is only printed,
          // and no tab changes.
          JSONObject jsonObject = new JSONObject(val);
          int index = jsonObject.optInt("tab");
          String params = jsonObject.optString("params");
          Log.wtf("TAG", "goto tab: " + index);
          // The host must be a MainTabActivity; the tab switch is posted to its UI thread because
          // bridge calls may arrive on another thread.
          MainTabActivity mainTabActivity = (MainTabActivity) getActivity();
          mainTabActivity.runOnUiThread(new OpenTabUrlTask(mainTabActivity, index, params));
        } catch (JSONException ex) {
          ex.printStackTrace();
        }
        break;
      case 4: {
        // evaluate a js statement sent by the page
        String js = "javascript:" + val;
        // The page sends the script body without the javascript: prefix, and the result is logged
        // by JavascriptLogCallback.
        evaluateJs(js, new JavascriptLogCallback());
        break;
      }
      case 5: {
        MainTabActivity mainTabActivity = (MainTabActivity) getActivity();
        // parseBoolean gives true only for "true" in any letter case; any other text, null
        // included, gives false.
        boolean visible = Boolean.parseBoolean(val);
        int index = ((TabLayout) mainTabActivity.binding.tabLayout).getSelectedTabPosition();
        // Nothing changes while tab position 3 is selected.
        if (index == 3) {
          return;
        }
        Log.wtf("TAG", "hidden tab " + visible);
        mainTabActivity.runOnUiThread(new TabVisibilityTask(mainTabActivity, visible));
        break;
      }
      case 6: {
        MainTabActivity mainTabActivity = (MainTabActivity) getActivity();
        // Shows the tab layout on the host activity's UI thread.
        mainTabActivity.runOnUiThread(new ShowTabLayoutTask(mainTabActivity));
        break;
      }
      default:
        break;
    }
  }

  /**
   * True only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted (0 is PERMISSION_GRANTED);
   * launchImagePicker uses this to decide whether to offer the camera. requireContext throws if
   * the fragment is detached.
   */
  public final boolean hasCameraPermission() {
    int cameraPerm = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.CAMERA");
    int readPerm = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
    if (cameraPerm == 0 && readPerm == 0) {
      Log.wtf("TAG", "camera && write_external permission => true");
      return true;
    }
    return false;
  }

  /**
   * registerForActivityResult must be called before the fragment is started, so every launcher is
   * registered here rather than where it is used.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
    // GetContent picks one item by MIME type and hands its URI to UriResultCallback.
    this.galleryLauncher = registerForActivityResult(contract, new UriResultCallback(this));

    ActivityResultContracts.StartActivityForResult chooserContract = new ActivityResultContracts.StartActivityForResult();
    // Results from the gallery-or-camera chooser go to IntentResultCallback.
    this.chooserLauncher = registerForActivityResult(chooserContract, new IntentResultCallback(this));

    ActivityResultContracts.TakePicture imageCaptureContract = new ActivityResultContracts.TakePicture();
    registerForActivityResult(imageCaptureContract, new DefaultResultCallback());
    ActivityResultContracts.RequestMultiplePermissions permContract = new ActivityResultContracts.RequestMultiplePermissions();
    // Permission request results arrive as a map handled by ResultMapHandler.
    this.requestLauncher = registerForActivityResult(permContract, new ResultMapHandler(this));

    ActivityResultContracts.StartActivityForResult signInContract = new ActivityResultContracts.StartActivityForResult();
    // Interactive Google sign-in results from loginLauncher go to GoogleSignInResultHandler.
    this.loginLauncher = registerForActivityResult(signInContract, new GoogleSignInResultHandler(this));


  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
  }
}
