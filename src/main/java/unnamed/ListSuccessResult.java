/*
 * Success result that wraps a required ImmutableList. Equality, hash and text form all delegate to
 * that list, so two results with equal lists are equal.
 */
package unnamed;

public final class ListSuccessResult implements ListResult {
    public final kotlinx.collections.immutable.ImmutableList list;

    public ListSuccessResult(kotlinx.collections.immutable.ImmutableList itemList) {
        // getClass() acts as a null check, so a null list fails here rather than later in equals
        // or hashCode.
        itemList.getClass();
        this.list = itemList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListSuccessResult) {
            return this.list.equals(((ListSuccessResult) obj).list);
        }
        return false;
    }

    public final int hashCode() {
        return this.list.hashCode();
    }

    public final String toString() {
        return "Success(list=" + this.list + ")";
    }
}
