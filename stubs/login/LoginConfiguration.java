// Stand-in for Facebook Login's configuration: the permissions, a random code verifier and nonce.
package login;

import java.util.List;
import java.util.UUID;

public final class LoginConfiguration {
    public final List<String> permissions;
    public final String codeVerifier = UUID.randomUUID().toString() + UUID.randomUUID();
    public final String nonce = UUID.randomUUID().toString();

    public LoginConfiguration(List<String> permissions) {
        this.permissions = permissions;
    }
}
