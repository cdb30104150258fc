/*
 * Walks a long progression from first by step, ending with the value equal to last.
 */
package unnamed;

import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {

    public final long step;

    public final long last;

    public boolean hasNextElement;

    public long nextValue;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // The progression is empty when step is positive and first > last, or when step is not
        // positive and first < last; nextValue is then parked at last.
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.hasNextElement = z;
        this.nextValue = z ? first : last;
    }

    @Override
    public final long nextLong() {
        long value = this.nextValue;
        // For first 1, last 5 and step 2 it returns 1 and 3, then 5, which clears hasNextElement;
        // a further call fails. Progress is checked by equality with last, so last must be
        // reachable from first by whole steps.
        if (value != this.last) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasNextElement) {
                Errors.noSuchElement();
                return 0L;
            }
            this.hasNextElement = false;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextElement;
    }
}
