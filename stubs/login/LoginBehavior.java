// Stand-in for Facebook Login's login behaviour.
package login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
