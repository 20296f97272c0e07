package events;

import java.io.File;
import java.util.ArrayList;

/**
 * Files added (a new archive, copied or moved files) and paths gone (moved away or deleted).
 * type: 1 copy, 2 move.
 */
public class FileEvent {

    public ArrayList<File> files;
    public ArrayList<String> paths;
    public int type;

    /**
     * A single new file, such as a new archive. type stays 0 and paths is empty, so no path is
     * reported gone.
     */
    public FileEvent(String path) {
        this.files = new ArrayList<>();
        this.files.add(new File(path));
        this.paths = new ArrayList<>();
    }

    public FileEvent(ArrayList<File> files, int type, ArrayList<String> paths) {
        this.files = files;
        this.type = type;
        this.paths = paths;
    }
}
