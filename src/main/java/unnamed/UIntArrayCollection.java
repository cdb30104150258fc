/*
 * Read-only Collection view over an int array whose elements are exposed as UInt values. Queries
 * and iteration read the array directly, while every mutating method throws
 * UnsupportedOperationException. Membership tests unwrap UInt arguments to their int value and
 * search the array, so objects of any other type are never found.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, KMappedMarker {
    public final int[] storage;

    /**
     * The array is kept as given, not copied, so later writes to it show through this collection.
     */
    public UIntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof UInt)) {
            return false;
        }
        int value = ((UInt) element).value;
        // Linear scan of storage for the raw int value.
        return ArraysKt.contains(this.storage, value);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument collection yields true; otherwise the loop returns false at the first
        // element that is not a UInt present in storage, so storage [1, 2] checked against [UInt
        // 2, UInt 3] fails at 3.
        boolean all = true;
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if ((element instanceof UInt) && ArraysKt.contains(this.storage, ((UInt) element).value)) {
                    all = true;
                } else {
                    return false;
                }
            }
        }
        return all;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UIntArrayCollection) && Intrinsics.areEqual(this.storage, ((UIntArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new UIntArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // Size is the array length, so an empty array gives size 0 and isEmpty returns true.
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Elements print as signed ints, so an unsigned value with the top bit set, such as the
        // largest UInt, appears as -1.
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ')';
    }

    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }
}
