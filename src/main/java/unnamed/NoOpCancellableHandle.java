/*
 * A ByteSource that is always ready and never cancelled. It gives no cancellation cause, ignores
 * cancel, answers FALSE to tryAcquireSlot for any slot, and always returns the one Buffer2 it
 * created.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoOpCancellableHandle implements ByteSource {
    public final Buffer2 waiter = new Buffer2();

    @Override
    public final Throwable getCancellationCause() {
        return null;
    }

    @Override
    public final void cancel(Throwable cause) {
    }

    @Override
    public final Buffer2 getWaiter() {
        return this.waiter;
    }

    @Override
    public final Object tryAcquireSlot(int i, ContinuationImpl continuation) {
        return Boolean.FALSE;
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
