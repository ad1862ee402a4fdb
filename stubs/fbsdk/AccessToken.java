// Stand-in for Facebook Login's access token.
package fbsdk;

public final class AccessToken {
    static AccessToken current;
    public final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static final class Companion {
        public static AccessToken getCurrentAccessToken() {
            return current;
        }

        public static void setCurrentAccessToken(AccessToken token) {
            current = token;
        }

        /**
         * Ignores expiry, which the Facebook SDK checks too.
         */
        public static boolean isCurrentAccessTokenActive() {
            return current != null;
        }
    }
}
