package events;

/** Select (selected true) or clear every row of the list of this category. */
public class SelectAllEvent {

    public String category;
    /**
     * Applies to the whole list at once; false leaves no row selected.
     */
    public boolean selected;

    public SelectAllEvent(String category, boolean selected) {
        this.category = category;
        this.selected = selected;
    }
}
