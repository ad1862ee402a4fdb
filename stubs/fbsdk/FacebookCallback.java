// Stand-in for Facebook Login's result callback.
package fbsdk;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(SdkException error);
}
