/*
 * Holds the path of one storage mount point, fixed at construction.
 */
package storage;

public final class StorageVolume {
    public final String path;
    public StorageVolume(String path) {
        this.path = path;
    }
}
