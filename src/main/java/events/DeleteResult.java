package events;

import java.util.ArrayList;

/** The paths of the files just deleted. */
public class DeleteResult {

    /**
     * Full paths as strings, held by reference rather than copied.
     */
    public ArrayList<String> paths;

    public DeleteResult(ArrayList<String> paths) {
        this.paths = paths;
    }
}
