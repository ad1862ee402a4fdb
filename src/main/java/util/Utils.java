/*
 * Static helpers: a pass-through to ViewBindings.findChildViewById, and the PKCE code challenge of
 * a verifier.
 */
package util;

import android.util.Base64;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import fbsdk.SdkException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Utils {

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The S256 code challenge of a verifier: its SHA-256 digest in URL-safe Base64 without padding.
     */
    public static String createCodeChallenge(String codeVerifier) {
        try {
            // With US_ASCII, any character outside ASCII is encoded as '?', so only ASCII
            // verifiers hash as given.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            // A SHA-256 digest is 32 bytes, so the unpadded result is always 43 characters, and
            // NO_WRAP keeps it free of line breaks.
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception ex) {
            // Any failure is rethrown as an unchecked SdkException that carries only the message.
            throw new SdkException(ex.getMessage());
        }
    }
}
