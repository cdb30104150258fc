/*
 * Orders OrderedItem values by their order field, largest first, by comparing the second argument
 * against the first.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingIntComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Integer.valueOf(((OrderedItem) t2).order).compareTo(Integer.valueOf(((OrderedItem) t).order));
    }
}
