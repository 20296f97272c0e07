package events;

/** Leave selection mode in the list of this category (a documents tab: "Pdf", "Word", ...). */
public class TypeSelected {

    /**
     * The tab name as shown, such as "Pdf" or "Word".
     */
    public String category;

    public TypeSelected(String category) {
        this.category = category;
    }
}
