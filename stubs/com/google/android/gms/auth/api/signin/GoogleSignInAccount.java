// Stand-in for Google Sign-In's account.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public final String k;
    public final String l;
    public final String m;
    /** Expiry in epoch seconds. */
    public final long q;

    /**
     * Google's GoogleSignInAccount has no public constructor; this stub lets the tests build one
     * from an id, ID token, email and expiry.
     */
    public GoogleSignInAccount(String id, String idToken, String email, long expirySeconds) {
        k = id;
        l = idToken;
        m = email;
        q = expirySeconds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(k);
        out.writeString(l);
        out.writeString(m);
        out.writeLong(q);
    }
}
