package events;

/** The selection state of the file at path. */
public class FileSelectState {

    /**
     * Names the file by its path alone, not by a row position.
     */
    public String path;
    public boolean selected;

    public FileSelectState(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
