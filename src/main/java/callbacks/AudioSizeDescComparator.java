package callbacks;

import java.util.Comparator;

import model.ApkItem;

/**
 * Comparator that orders {@link ApkItem} instances by size descending.
 */
public final class AudioSizeDescComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ApkItem a = (ApkItem) o1;
        ApkItem b = (ApkItem) o2;
        // b is compared to a, so larger sizes sort first. Long comparison avoids overflow.
        return Long.valueOf(b.size).compareTo(Long.valueOf(a.size));
    }
}
