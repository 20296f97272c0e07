package events;

import java.util.ArrayList;

/** Paths just added to (added true) or removed from the favourites by the list of this category. */
public class FavouriteChangeEvent {

    public String category;
    public boolean added;
    /**
     * The change has already been made; this reports it so other lists can update their favourite
     * marks.
     */
    public ArrayList<String> paths;

    public FavouriteChangeEvent(String category, boolean added, ArrayList<String> paths) {
        this.category = category;
        this.added = added;
        this.paths = paths;
    }
}
