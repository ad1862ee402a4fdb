// Stand-in for the Play services tasks: completed tasks.
package tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        TaskSource<T> source = new TaskSource<>();
        source.setResult(result);
        return source.task;
    }

    public static <T> Task<T> forException(Exception exception) {
        TaskSource<T> source = new TaskSource<>();
        source.setException(exception);
        return source.task;
    }
}
