/*
 * Stores app-wide settings in one private SharedPreferences file. Each getter reads it afresh and
 * each setter commits synchronously. Favourites are one JSON string that getFavourites decodes and
 * saveFavourites rewrites whole, and update and toggle each read, change and save that list.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import model.FileItem2;

/**
 * The settings every list shares, kept in the "my_file_manager" preferences: the favourite paths
 * (a Gson list of strings), the sort code (1 name A-Z, 2 name Z-A, 3 size largest, 4 size
 * smallest, 5 date newest, 6 date oldest) and the SD card tree Uri granted through the storage
 * access framework.
 */
public final class FavouriteStore {
    public static final String PREFS = "my_file_manager";
    public static final String KEY_FAVOURITES = "my_file_manager_favourite";
    public static final String KEY_SORT = "my_file_manager_sort";
    public static final String KEY_TREE_URI = "my_file_manager_tree_uri";

    public static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences(PREFS, 0);
    }

    /** The saved favourite paths, or an empty list when none were saved. */
    public static ArrayList<String> getFavourites(Context context) {
        String json = prefs(context).getString(KEY_FAVOURITES, null);
        if (json == null) {
            return new ArrayList<>();
        }
        ArrayList<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        // Gson yields null for a stored JSON null, and that case also becomes an empty list.
        return list == null ? new ArrayList<String>() : list;
    }

    public static void saveFavourites(Context context, ArrayList<String> favourites) {
        // commit writes to disk before returning; its boolean result is ignored here.
        prefs(context).edit().putString(KEY_FAVOURITES, new Gson().toJson(favourites)).commit();
    }

    /** Removes the paths from the favourites, or adds them first, and toasts how many changed. */
    public static void update(Context context, List<String> changed, boolean remove) {
        ArrayList<String> favourites = getFavourites(context);
        for (String path : changed) {
            if (remove) {
                // remove(Object) drops only the first matching entry.
                favourites.remove(path);
            } else {
                // Removing before inserting at index 0 moves an existing path to the front instead
                // of duplicating it. For example, adding c then d to [a, b] gives [d, c, a, b].
                favourites.remove(path);
                favourites.add(0, path);
            }
        }
        saveFavourites(context, favourites);
        // The count is of paths passed in, whether or not each one was actually in the list.
        int count = changed.size();
        Toast.makeText(context, count + (count == 1 ? " item " : " items ") + (remove ? "removed from" : "added to") + " Favourites.", Toast.LENGTH_LONG).show();
    }

    /** Marks the items favourite, or unmarks them when every one already is, and saves that. */
    public static void toggle(Context context, List<FileItem2> items) {
        // Starting true only for a non-empty list lets a selection where every item is favourite
        // be unmarked; one unmarked item among them makes all of them marked.
        boolean allFavourite = !items.isEmpty();
        for (FileItem2 item : items) {
            allFavourite &= item.favourite;
        }
        ArrayList<String> favourites = getFavourites(context);
        for (FileItem2 item : items) {
            item.favourite = !allFavourite;
            favourites.remove(item.path);
            if (item.favourite) {
                // Unlike update, toggle appends newly marked paths at the end of the list.
                favourites.add(item.path);
            }
        }
        saveFavourites(context, favourites);
    }

    /** The chosen sort code; 1 (name A-Z) until one is chosen. */
    public static int getSortType(Context context) {
        return prefs(context).getInt(KEY_SORT, 1);
    }

    public static void setSortType(Context context, int sortType) {
        prefs(context).edit().putInt(KEY_SORT, sortType).commit();
    }

    /** The SD card tree Uri as a string, or null before access was granted. */
    public static String getTreeUri(Context context) {
        return prefs(context).getString(KEY_TREE_URI, null);
    }

    public static void setTreeUri(Context context, String uri) {
        prefs(context).edit().putString(KEY_TREE_URI, uri).commit();
    }
}
