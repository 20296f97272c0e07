package callbacks;

import java.util.Comparator;

import model.ApkItem;

/**
 * Comparator that orders {@link ApkItem} instances by size ascending.
 */
public final class AudioSizeAscComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ApkItem a = (ApkItem) o1;
        ApkItem b = (ApkItem) o2;
        // Long comparison avoids the overflow that subtracting sizes into an int could cause.
        return Long.valueOf(a.size).compareTo(Long.valueOf(b.size));
    }
}
