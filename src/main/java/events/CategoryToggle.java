package events;

/** Add (added true) the selected rows of this category's list to the favourites, or remove them. */
public class CategoryToggle {

    /**
     * Names the list whose current selection is changed; added gives the direction.
     */
    public String category;
    public boolean added;

    public CategoryToggle(String category, boolean added) {
        this.category = category;
        this.added = added;
    }
}
