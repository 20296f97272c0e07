package player;

/**
 * Told by Filled_VideoPlayer what its MediaPlayer and its controls are doing.
 */
public interface PlayerCallback {
    /**
     * No method takes arguments; an implementation reads any state it needs elsewhere.
     */
    void onPreparing();

    void onPaused();

    void onStarted();

    void onCompletion();

    void onBuffering();

    void onError();

    void onToggleControls();

    void onPrepared();
}
