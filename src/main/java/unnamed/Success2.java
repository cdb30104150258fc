/*
 * LoadResult that carries an immutable list. Equality and hash come from the list alone, toString
 * labels the value Success, and a null list throws NullPointerException in the constructor.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

public final class Success2 implements LoadResult {
    public final ImmutableList list;

    public Success2(ImmutableList list) {
        list.getClass();
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Success2) && this.list.equals(((Success2) other).list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(list=" + this.list + ")";
    }
}
