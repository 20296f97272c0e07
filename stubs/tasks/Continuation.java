package tasks;

/** Stand-in for Google Play services Tasks' Continuation: maps a finished task to a result. */
public interface Continuation {
    Object then(Task task);
}
