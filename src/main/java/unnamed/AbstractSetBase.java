package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Internal base implementation for a Java Set with equals and hashCode implementation.
 */
public abstract class AbstractSetBase extends AbstractSetImpl implements Set {
    public static final SetCompanion Companion = new SetCompanion(null);

    /**
     * Checks if this set is equal to the other set.
     *
     * @param o the object to be compared for equality with this set
     * @return true if the specified object is equal to this set
     */
    @java.lang.Override
    public boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        SetCompanion companion = Companion;
        Set other = (Set) o;
        companion.getClass();
        // The size check comes first. Equal sizes plus containsAll means both sets hold the same
        // elements, which is the java.util.Set equals contract for any Set implementation.
        if (size() != other.size()) {
            return false;
        }
        return containsAll((Collection) other);
    }

    /**
     * Returns the hash code value for this set.
     *
     * @return the hash code value for this set
     */
    @java.lang.Override
    public int hashCode() {
        Companion.getClass();
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Sums element hash codes with null counted as 0, as Set.hashCode requires. Iteration
            // order does not matter and overflow wraps. For example, {1, 2} gives 3.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
