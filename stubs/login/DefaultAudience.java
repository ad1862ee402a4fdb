// Stand-in for Facebook Login's default audience.
package login;

public enum DefaultAudience {
    FRIENDS
}
