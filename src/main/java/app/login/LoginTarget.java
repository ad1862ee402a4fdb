/*
 * Login targets, each holding the lowercase string that toString returns.
 */
package app.login;

public enum LoginTarget {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");


    public final String value;

    LoginTarget(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
