/*
 * A DurationAction value that carries one index. Equality, hashing and text depend on that index
 * alone, so new DurationIndex(3) equals any other DurationIndex(3) and prints Duration(index=3).
 */
package unnamed;

public final class DurationIndex implements DurationAction {
    public final int index;
    
    public DurationIndex(int index) {
        this.index = index;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DurationIndex)) return false;
        DurationIndex durationIndex = (DurationIndex)other;
        return index == durationIndex.index;
    }
    
    @Override
    public int hashCode() {
        return Integer.hashCode(index);
    }
    
    @Override
    public String toString() {
        return "Duration(index=" + index + ")";
    }
}
