// Stand-in for the Play services tasks: completed tasks.
package t4;

import tasks.Task;
import tasks.TaskSource;

public final class l_2 {
    public static <T> Task<T> e(T result) {
        TaskSource<T> source = new TaskSource<>();
        source.setResult(result);
        return source.task;
    }

    public static <T> Task<T> d(Exception exception) {
        TaskSource<T> source = new TaskSource<>();
        source.setException(exception);
        return source.task;
    }
}
