package tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Play services Tasks' Task: a result that completes once; listeners hear it then. */
public final class Task<T> {
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;

    public synchronized Task<T> addListener(OnCompleteListener<T> listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    void complete(T value) {
        List<OnCompleteListener<T>> waiting;
        synchronized (this) {
            result = value;
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<T> listener : waiting) {
            listener.onComplete(this);
        }
    }

    public boolean isSuccessful() {
        // A null result counts as failed here; Play services counts it successful.
        return complete && result != null;
    }

    public T getResult() {
        return result;
    }

    /** A task with continuation's result once this one completes; the executor runs the continuation. */
    public Task<Object> continueWith(java.util.concurrent.Executor executor, Continuation continuation) {
        TaskSource<Object> next = new TaskSource<>();
        addListener(task -> executor.execute(() -> next.setResult(continuation.then(task))));
        return next.task;
    }

    /** OnCompleteListener. */
    public interface OnCompleteListener<T> {
        void onComplete(Task<T> task);
    }
}
