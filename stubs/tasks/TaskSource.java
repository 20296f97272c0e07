package tasks;

/** Stand-in for Google Play services Tasks' TaskCompletionSource: task completes when setResult is called. */
public final class TaskSource<T> {
    public final Task<T> task = new Task<>();

    public void setResult(T value) {
        // A second call overwrites silently; TaskCompletionSource throws instead.
        task.complete(value);
    }
}
