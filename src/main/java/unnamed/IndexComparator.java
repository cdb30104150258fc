/*
 * Orders UserInBagProperties ascending by their int index; a null element throws
 * NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return (Integer.valueOf(((UserInBagProperties) a).index).compareTo(((UserInBagProperties) b).index));
    }
}
