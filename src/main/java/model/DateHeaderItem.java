package model;

/** A day header ("MMM dd, yyyy") between the entries of a media list. */
public class DateHeaderItem {

    /**
     * Shown as it stands by VideoAdapter's header rows.
     */
    public String title;
}
