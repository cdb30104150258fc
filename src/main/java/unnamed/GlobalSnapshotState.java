/*
 * Acts as a process-wide switch and sink for snapshot write events. dispatchObservation forwards
 * an event to the current observer only while enabled is true. Turning it on registers a global
 * Compose snapshot write observer at most once per process, guarded by
 * ObserverRegistry.registered. The fields are volatile, so changes made on one thread are visible
 * on others.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class GlobalSnapshotState {
    public static final GlobalSnapshotState INSTANCE = new GlobalSnapshotState();

    /**
     * Starts as a no-op observer until setObserver replaces it.
     */
    public static volatile SnapshotWriteObserver observer = new NoOpSnapshotObserver();

    public static volatile boolean enabled = true;

    public static volatile boolean started;


    public final SnapshotWriteObserver getObserver() {
        return observer;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isStarted() {
        return started;
    }

    public final void dispatchObservation(SnapshotEvent event) {
        if (enabled) {
            observer.observe(event);
        }
    }

    public final void markStarted() {
        // started only ever goes from false to true; nothing here clears it.
        if (!started) {
            started = true;
        }
    }

    public final void setEnabled(boolean enable) {
        enabled = enable;
        // The guard flag is set before registering, so a registration that throws is not retried
        // on a later call.
        if (enable && !ObserverRegistry.registered) {
            ObserverRegistry.registered = true;
            try {
                Snapshot.Companion.registerGlobalWriteObserver(new GlobalWriteObserverLambda((byte) 15));
            } catch (Throwable e) {
                // a failed registration is ignored
            }
        }
    }

    public final void setObserver(SnapshotWriteObserver newObserver) {
        observer = newObserver;
    }
}
