package storage;

import java.io.File;
import java.util.ArrayList;

/**
 * State the screens hand each other: the files picked for copy or move (isCopy tells which, isSdCard
 * whether they come from the SD card) before the storage browser opens as the paste target.
 */
public final class AppFlags {
    public static boolean isCopy;
    public static boolean isSdCard;
    public static ArrayList<File> selectedFiles = new ArrayList<>();
    public static boolean imageServiceRunning;
    public static ArrayList<String> values = new ArrayList<>();
}
