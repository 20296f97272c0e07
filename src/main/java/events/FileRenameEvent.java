package events;

import java.io.File;

/** A file renamed from oldFile to newFile. */
public class FileRenameEvent {

    public File oldFile;
    public File newFile;

    /**
     * Listeners can swap oldFile's path for newFile's path in their rows.
     */
    public FileRenameEvent(File oldFile, File newFile) {
        this.oldFile = oldFile;
        this.newFile = newFile;
    }
}
