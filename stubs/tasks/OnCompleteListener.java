// Stand-in for the Play services task listener.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
