/*
 * Lookup table indexed by LoadType ordinal: REFRESH maps to 1, PREPEND to 2, APPEND to 3 and any
 * other constant to 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class PagingLoadTypeMap {
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[LoadType.values().length];
        // Each entry sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 instead of failing class initialization.
        try {
            iArr[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        WhenMappings = iArr;
    }
}
