// Stand-in for Google Sign-In's API client: enqueue runs the call.
package api;

public final class ApiClient {
    public <T extends Runnable> T enqueue(T call) {
        call.run();
        return call;
    }
}
