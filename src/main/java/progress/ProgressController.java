package progress;

/** The busy state of a running task; lock guards it. */
public final class ProgressController {
    /**
     * Static, so writes from every instance serialize on one shared lock.
     */
    public static final Object lock = new Object();
    public boolean busy;

    public void setBusy(boolean busy) {
        synchronized (lock) {
            this.busy = busy;
        }
    }
}
