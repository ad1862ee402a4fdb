// Stand-in for Facebook Login's authentication token.
package fbsdk;

public final class AuthenticationToken {
    public final String token;

    public AuthenticationToken(String token) {
        this.token = token;
    }
}
