// Stand-in for Facebook Login's exception.
package fbsdk;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
