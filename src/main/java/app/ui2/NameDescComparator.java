package app.ui2;

import java.util.Comparator;

/**
 * Compares MediaItem objects based on their (filename) in descending, case-insensitive order.
 * In other words: so that “Bravo.pdf” comes before “Alpha.pdf” regardless of case.
 */
public final class NameDescComparator implements Comparator {

    public NameDescComparator() { }

    @Override
    public int compare(Object o1, Object o2) {
        model.MediaItem a = (model.MediaItem) o1;
        model.MediaItem b = (model.MediaItem) o2;

        // The arguments are swapped relative to NameAscComparator, giving reverse order. Names
        // that differ only in case still compare as 0.
        return b.name.compareToIgnoreCase(a.name);
    }
}
