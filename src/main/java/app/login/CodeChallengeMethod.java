/*
 * Lists the two code challenge methods, S256 and PLAIN.
 */
package app.login;

public enum CodeChallengeMethod {
    S256, PLAIN
}
