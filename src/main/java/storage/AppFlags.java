package storage;

import java.io.File;
import java.util.ArrayList;

import model.FileEntry;

/**
 * State the screens hand each other: the files picked for copy or move (isCopy tells which, isSdCard
 * whether they come from the SD card) before the storage browser opens as the paste target, and
 * the media list the image or video viewer opens on.
 */
public final class AppFlags {
    /**
     * These fields are static, so they live for the whole process and are shared by every screen.
     */
    public static boolean isCopy;
    public static boolean isSdCard;
    /**
     * openCopyMove replaces this with the caller's own list.
     */
    public static ArrayList<File> selectedFiles = new ArrayList<>();
    public static boolean imageServiceRunning;
    public static ArrayList<FileEntry> imageList = new ArrayList<>();
    public static ArrayList<FileEntry> videoList = new ArrayList<>();
    public static ArrayList<String> videoPaths = new ArrayList<>();
    public static ArrayList<String> values = new ArrayList<>();
}
