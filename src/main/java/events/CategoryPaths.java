package events;

import java.util.ArrayList;

/** Paths deleted from the list of this category; the other lists drop them too. */
public class CategoryPaths {

    public String category;
    /**
     * Held by reference; the sender's list is passed on without being copied.
     */
    public ArrayList<String> paths;

    public CategoryPaths(String category, ArrayList<String> paths) {
        this.category = category;
        this.paths = paths;
    }
}
