// Stand-in for Google Sign-In's helper logger.
package signincore;

import logging.Logger;

public final class SignInHelper {
    public static final Logger logger = new Logger("SignInHelper");
}
