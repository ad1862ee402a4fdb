// Stand-in for Facebook Login's client: the login request and the result codes.
package login;

import android.os.Parcel;
import android.os.Parcelable;

import app.login.CodeChallengeMethod;
import app.login.LoginTarget;

import java.util.ArrayList;
import java.util.Set;

public final class LoginClient {

    /**
     * Unlike the Facebook class, this request has no CREATOR, so a parceled one cannot be read
     * back.
     */
    public static final class Request implements Parcelable {
        public final LoginBehavior loginBehavior;
        public final Set<String> permissions;
        public final DefaultAudience defaultAudience;
        public final String authType;
        public final String applicationId;
        public final String authId;
        public final LoginTarget targetApp;
        public final String nonce;
        public final String codeVerifier;
        public final String codeChallenge;
        public final CodeChallengeMethod codeChallengeMethod;
        public boolean isRerequest;
        public String extraData;
        public boolean resetState;
        public boolean isFamilyLogin;
        public boolean skipDeduplication;

        public Request(LoginBehavior loginBehavior, Set<String> permissions, DefaultAudience defaultAudience,
                       String authType, String applicationId, String authId, LoginTarget targetApp, String nonce,
                       String codeVerifier, String codeChallenge, CodeChallengeMethod codeChallengeMethod) {
            this.loginBehavior = loginBehavior;
            this.permissions = permissions;
            this.defaultAudience = defaultAudience;
            this.authType = authType;
            this.applicationId = applicationId;
            this.authId = authId;
            this.targetApp = targetApp;
            this.nonce = nonce;
            this.codeVerifier = codeVerifier;
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes its fields in another order than the Facebook SDK's parcel, so the two layouts
         * differ.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeStringList(new ArrayList<>(permissions));
            for (Enum<?> value : new Enum<?>[]{loginBehavior, defaultAudience, targetApp, codeChallengeMethod}) {
                out.writeString(value == null ? null : value.name());
            }
            for (String value : new String[]{authType, applicationId, authId, nonce, codeVerifier, codeChallenge, extraData}) {
                out.writeString(value);
            }
            out.writeBooleanArray(new boolean[]{isRerequest, resetState, isFamilyLogin, skipDeduplication});
        }
    }

    public static final class Result {
        public enum Code {
            SUCCESS, CANCEL, ERROR
        }
    }
}
