package events;

/** The sort order just chosen. */
public class TaskResult {

    /**
     * One of the sort codes 1..6 that the sort dialog offers.
     */
    public int sortMode;

    public TaskResult(int sortMode) {
        this.sortMode = sortMode;
    }
}
