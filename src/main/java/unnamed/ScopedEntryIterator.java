/*
 * Iterator over an ordered set builder that adds fail-fast checks and removal on top of
 * PersistentSetIterator. It records the backing map's modCount at creation and again after each of
 * its own removals. next refuses to go on once the map has been changed elsewhere. remove deletes
 * the element last returned by next, and works only once per next call.
 */
package unnamed;

import java.util.Iterator;

public final class ScopedEntryIterator extends PersistentSetIterator implements Iterator {
    public final OrderedSetBuilder builder;
    public int expectedModCount;
    public Object lastElement;
    public boolean nextCalled;

    public ScopedEntryIterator(OrderedSetBuilder setBuilder) {
        setBuilder.getClass();
        Object obj = setBuilder.head;
        BackingMap backingMap = setBuilder.map;
        super(obj, backingMap);
        this.builder = setBuilder;
        this.expectedModCount = backingMap.modCount;
    }

    @Override
    public final Object next() {
        OrderedSetBuilder setBuilder = this.builder;
        // the builder must not have been changed behind this iterator
        if (setBuilder.map.modCount == this.expectedModCount) {
            Object next = super.next();
            this.lastElement = next;
            this.nextCalled = true;
            return next;
        }
        Errors.unreachable();
        return null;
    }

    @Override
    public final void remove() {
        if (!this.nextCalled) {
            Assertions.fail();
            return;
        }
        Object obj = this.lastElement;
        OrderedSetBuilder setBuilder = this.builder;
        MapSupport.mutableMap(setBuilder).remove(obj);
        this.lastElement = null;
        this.nextCalled = false;
        this.expectedModCount = setBuilder.map.modCount;
        // Steps the inherited index back by one to account for the element just removed.
        this.index--;
    }
}
