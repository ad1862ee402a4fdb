package app.login;

import java.util.Objects;
import java.util.Set;

/**
 * Result of a login: the tokens and the recently granted and denied permissions.
 */
public final class LoginResult {

    /** Access token of the result */
    public final fbsdk.AccessToken accessToken;

    /** Authentication token of the result, may be null */
    public final fbsdk.AuthenticationToken authenticationToken;

    /** Set of recently granted permissions. */
    public final Set<String> recentlyGrantedPermissions;

    /** Set of recently denied permissions. */
    public final Set<String> recentlyDeniedPermissions;

    @Override
    public String toString() {
        return "LoginResult(accessToken=" + accessToken + ", authenticationToken=" +
                authenticationToken + ", recentlyGrantedPermissions=" + recentlyGrantedPermissions + ", " +
                "recentlyDeniedPermissions=" + recentlyDeniedPermissions + ')';
    }

    /**
     * Creates a new login result.
     *
     * @param accessToken the access token of the result
     * @param authenticationToken the authentication token, may be null
     * @param recentlyGrantedPermissions the set of recently granted permissions
     * @param recentlyDeniedPermissions the set of recently denied permissions
     */
    public LoginResult(fbsdk.AccessToken accessToken, fbsdk.AuthenticationToken authenticationToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        // The sets are stored as given, so later changes to them show up in equals and hashCode.
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so the comparison stays symmetric.
        if (!(o instanceof LoginResult)) {
            return false;
        }

        LoginResult that = (LoginResult) o;

        // Objects.equals treats two nulls as equal, so fields null on both sides still compare
        // equal.
        if (!Objects.equals(accessToken, that.accessToken)) {
            return false;
        }

        if (!Objects.equals(authenticationToken, that.authenticationToken)) {
            return false;
        }

        if (!Objects.equals(recentlyGrantedPermissions, that.recentlyGrantedPermissions)) {
            return false;
        }

        if (!Objects.equals(recentlyDeniedPermissions, that.recentlyDeniedPermissions)) {
            return false;
        }

        return true;
    }

    /**
     * Combines the field hashes with multiplier 31 in declaration order, and a null
     * authenticationToken counts as 0. Example: hashes 1, 2, 3 and 4 give 31*(31*(31*1+2)+3)+4 =
     * 31810.
     */
    @Override
    public int hashCode() {
        return 31 * (
                31 * (
                        31 * accessToken.hashCode()
                        +
                        (authenticationToken != null ? authenticationToken.hashCode() : 0)
                )
                +
                recentlyGrantedPermissions.hashCode()
        )
                +
                recentlyDeniedPermissions.hashCode();
    }
}
