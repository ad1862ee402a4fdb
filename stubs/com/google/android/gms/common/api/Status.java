// Stand-in for Google Sign-In's status: a code, success when <= 0.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status o = new Status(null, 0);
    public static final Status q = new Status(null, 8);
    public final String message;
    public final int k;

    public Status(String message, int code) {
        this.message = message;
        this.k = code;
    }

    public boolean isSuccess() {
        return k <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes bare message and code, not the Play services parcel layout.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(message);
        out.writeInt(k);
    }
}
