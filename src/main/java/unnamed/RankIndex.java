/*
 * Wraps one int index as a RankKey value whose equality and hash depend only on that index.
 * toString passes the index to StringHelper.wrap with a prefix and a suffix.
 */
package unnamed;

public final class RankIndex implements RankKey {
    public final int index;

    public RankIndex(int index) {
        this.index = index;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RankIndex) && this.index == ((RankIndex) obj).index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return StringHelper.wrap(this.index, "RankIndex(index=", ")");
    }
}
