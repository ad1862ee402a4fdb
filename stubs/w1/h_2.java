// Stand-in for Facebook Login's authentication token.
package w1;

public final class h_2 {
    public final String token;

    public h_2(String token) {
        this.token = token;
    }
}
