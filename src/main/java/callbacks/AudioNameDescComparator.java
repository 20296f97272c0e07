package callbacks;

import java.util.Comparator;

import model.ApkItem;

/**
 * Comparator that orders {@link ApkItem} instances by name descending,
 * ignoring case.
 */
public final class AudioNameDescComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ApkItem a = (ApkItem) o1;
        ApkItem b = (ApkItem) o2;
        // Comparing b to a reverses the order, so names run Z to A.
        return b.name.compareToIgnoreCase(a.name);
    }
}
