/*
 * Returns every second item: from index i, next yields items[i+1] and leaves index at i+2.
 */
package unnamed;

public final class PairedElementIterator extends SlotItem {
    @Override
    public final Object next() {
        this.index += 2;
        return this.items[this.index - 1];
    }
}
