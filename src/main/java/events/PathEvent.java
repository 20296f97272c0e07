package events;

/** A file path handed to the screens listening. */
public class PathEvent {

    /**
     * A path as a string, with no check here that it exists.
     */
    public String path;

    public PathEvent(String path) {
        this.path = path;
    }
}
