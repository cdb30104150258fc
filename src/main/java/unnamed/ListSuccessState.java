/*
 * Success state that wraps a required ImmutableList. Equality, hash and text form all delegate to
 * that list, so states with equal lists are equal.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

public final class ListSuccessState implements ListResultState {
    public final ImmutableList list;

    public ListSuccessState(ImmutableList itemList) {
        // getClass() acts as a null check, so a null list fails at construction instead of in
        // equals or hashCode.
        itemList.getClass();
        this.list = itemList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListSuccessState) {
            return this.list.equals(((ListSuccessState) obj).list);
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
