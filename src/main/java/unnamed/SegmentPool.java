/*
 * Keeps freed buffer segments for reuse in per-thread stripes, each a linked list. recycle pushes
 * a detached, unshared segment onto the current thread's stripe. take pops a segment or creates a
 * new one. Both swap the stripe head for EMPTY while they work, so a thread that finds EMPTY gives
 * up instead of waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final BufferSegment EMPTY;
    public static final int stripeCount;
    public static final AtomicReference[] pools;

    static {
        EMPTY = new BufferSegment(new byte[0], 0, 0, false, false);
        // Rounds 2 × cores − 1 down to a power of two, so 4 cores give 4 stripes and 6 cores give
        // 8, which makes stripeCount − 1 a valid bit mask.
        int n = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        stripeCount = n;
        AtomicReference[] references = new AtomicReference[n];

        for (int index = 0; index < n; ++index) {
            references[index] = new AtomicReference();
        }

        pools = references;
    }

    public static final void recycle(BufferSegment segment) {
        // A segment still linked into a buffer fails the requirement and is not pooled.
        if (segment.next == null && segment.prev == null) {
            if (!segment.shared) {
                // Each thread uses the pool stripe picked by its id.
                int stripeIndex = (int) (Thread.currentThread().getId() & (long) (stripeCount - 1));
                AtomicReference pool = pools[stripeIndex];
                BufferSegment oldFirst = (BufferSegment) pool.getAndSet(EMPTY);
                // Another thread holds this stripe, so the segment is dropped rather than waiting.
                if (oldFirst == EMPTY) {
                    return;
                }

                // The head's limit stores a running byte count for the stripe. Each push adds
                // 8192, so a stripe refuses further segments once the count reaches 65536, after
                // eight pushes.
                int size = oldFirst != null ? oldFirst.limit : 0;
                if (size >= 65536) {
                    pool.set(oldFirst);
                } else {
                    segment.next = oldFirst;
                    segment.start = 0;
                    segment.limit = size + 8192;
                    pool.set(segment);
                }
            }

        } else {
            Errors.fail("Failed requirement.");
        }
    }

    public static final BufferSegment take() {
        int stripeIndex = (int) (Thread.currentThread().getId() & (long) (stripeCount - 1));
        AtomicReference pool = pools[stripeIndex];
        BufferSegment first = (BufferSegment) pool.getAndSet(EMPTY);
        if (first == EMPTY) {
            return new BufferSegment();
        } else if (first == null) {
            // An empty stripe is restored to null before a fresh segment is returned.
            pool.set(null);
            return new BufferSegment();
        } else {
            pool.set(first.next);
            first.next = null;
            // Clearing next and limit removes the pool's bookkeeping before the segment is handed
            // out.
            first.limit = 0;
            return first;
        }
    }
}
