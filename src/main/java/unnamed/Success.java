/*
 * Load state carrying a non-null ImmutableList of loaded data. Equality and hash delegate to the
 * list, so two Success values with equal lists compare equal, and a null list is rejected with
 * NullPointerException.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

public final class Success implements LoadState4 {
    public final ImmutableList data;

    public Success(ImmutableList itemList) {
        itemList.getClass();
        this.data = itemList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        Success success = (Success) o;
        if (this.data.equals(success.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
