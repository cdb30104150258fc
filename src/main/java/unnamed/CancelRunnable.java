/*
 * Runnable that, when run, resets the owning controller's stream consumer if one is set, reading
 * the field at run time.
 */
package unnamed;

public final class CancelRunnable implements Runnable {
    public final StreamController owner;

    public CancelRunnable(StreamController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StreamConsumer streamConsumer = this.owner.streamConsumer;
        if (streamConsumer != null) {
            streamConsumer.reset();
        }
    }
}
