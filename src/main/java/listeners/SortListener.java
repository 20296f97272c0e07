package listeners;

/** Told the sort code the user picked in the sort dialog (1..6, see SortApplyClickListener). */
public interface SortListener {

    /**
     * sortType is the dialog's code, 1..6; SortApplyClickListener gives each meaning.
     */
    void onSortChanged(int sortType);
}
