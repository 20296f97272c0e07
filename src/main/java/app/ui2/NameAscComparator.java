package app.ui2;

import java.util.Comparator;

/**
 * Compares MediaItem objects based on their (filename) in ascending, case‐insensitive order.
 * In other words: so that “Alpha.pdf” comes before “Bravo.pdf” regardless of letter case.
 */
public final class NameAscComparator implements Comparator {

    public NameAscComparator() { }

    @Override
    public int compare(Object o1, Object o2) {
        model.MediaItem a = (model.MediaItem) o1;
        model.MediaItem b = (model.MediaItem) o2;

        // A null name throws NullPointerException. Case is folded per character; the comparison is
        // not locale-aware.
        return a.name.compareToIgnoreCase(b.name);
    }
}
