// Stand-in for Google Sign-In's options: the scopes, account and server client id asked for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Unlike the Play services class, this stub drops the version argument, is not Parcelable and does
 * not override equals, so options with equal scopes compare unequal.
 */
public final class GoogleSignInOptions {
    public static final Scope u = new Scope("email");
    public static final Scope v = new Scope("profile");
    public static final Scope w = new Scope("openid");
    public static final Scope x = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope y = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions t = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(w)), null,
            false, false, false, null, null, new HashMap<Integer, Object>(), null);

    public final ArrayList<Scope> k;
    public final Account l;
    public final boolean m;
    public final boolean o;
    public final boolean n;
    public final String p;
    public final String q;
    public final HashMap<Integer, Object> r;
    public final String s;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        k = scopes;
        l = account;
        m = idTokenRequested;
        o = serverAuthCodeRequested;
        n = forceCodeForRefreshToken;
        p = serverClientId;
        q = hostedDomain;
        r = extensions;
        s = logSessionId;
    }

    public static HashMap<Integer, Object> v(HashMap<Integer, Object> extensions) {
        return extensions == null ? new HashMap<Integer, Object>() : new HashMap<>(extensions);
    }
}
