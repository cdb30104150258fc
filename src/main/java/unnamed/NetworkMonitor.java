/*
 * Tracks whether the device has a network with both capability 12 and capability 15, and publishes
 * the answer through a StateFlow. The constructor looks up the ConnectivityManager, seeds the flow
 * from a direct check, then calls startMonitoring, which registers one NetworkCallbackHandler per
 * monitor. updateAvailability recomputes the flag, optionally excluding a network or supplying
 * fresh capabilities for one, writes the flow and logs real changes. hasUsableNetwork is the
 * single test that both the constructor and updateAvailability use.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

 public final class NetworkMonitor {
    /**
     * Null when the system service is missing or is not a ConnectivityManager; then
     * hasUsableNetwork always returns false and no callback is ever registered.
     */
    public final ConnectivityManager connectivityManager;

    public final MutableStateFlow<Boolean> availableFlow;

    /**
     * Read-only view of availableFlow handed to observers.
     */
    public final StateFlow<Boolean> isNetworkAvailable;

    /**
     * Assigned in startMonitoring only after registerDefaultNetworkCallback returns normally; a
     * non-null value makes later startMonitoring calls only recompute the flag.
     */
    public volatile NetworkCallbackHandler networkCallback;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public NetworkMonitor(Context context) {
        Object service = context.getApplicationContext().getSystemService("connectivity");
        this.connectivityManager = (ConnectivityManager) (service instanceof ConnectivityManager ? service : null);
        // Seeds the flow with no network excluded or preset, before any callback exists, so
        // isNetworkAvailable has a real value from the start.
        this.availableFlow = StateFlowKt.MutableStateFlow(Boolean.valueOf(hasUsableNetwork(null, null, null)));
        this.isNetworkAvailable = FlowKt.asStateFlow(this.availableFlow);
        // Called last because startMonitoring writes availableFlow, which must already exist.
        startMonitoring(this);
    }

    /**
     * Mask bits 2, 4 and 8 replace losingCandidate, usableCandidate and usableCaps with null; bit
     * 1 is not read. The calls shown pass 30 (2 + 4 + 8 + 16), which clears all three and sets bit
     * 16, giving a plain hasUsableNetwork check.
     */
    public static void updateAvailability(NetworkMonitor networkMonitor, String reason, Network losingCandidate, Network usableCandidate, NetworkCapabilities usableCaps, int mask) {
        if ((mask & 2) != 0) {
            losingCandidate = null;
        }
        if ((mask & 4) != 0) {
            usableCandidate = null;
        }
        if ((mask & 8) != 0) {
            usableCaps = null;
        }
        // Without bit 16 in the mask the network is reported as unavailable
        boolean forceUnavailable = (mask & 16) == 0;
        MutableStateFlow<Boolean> mutableStateFlow = networkMonitor.availableFlow;
        boolean newV = !forceUnavailable && networkMonitor.hasUsableNetwork(losingCandidate, usableCandidate, usableCaps);
        boolean oldV = mutableStateFlow.getValue().booleanValue();
        // Retries compareAndSet until it succeeds, so newV is stored even if another thread
        // changed the flow between the read and the write.
        while (true) {
            Boolean obj = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(obj, Boolean.valueOf(newV))) {
                break;
            }
        }
        // Logs only a transition, for example false -> true, together with the caller's reason; an
        // unchanged value is written silently, and StateFlow emits nothing for an equal value.
        if (oldV != newV) {
            String message = ">>> _isNetworkAvailable CHANGED: " + oldV + " -> " + newV + " (reason: " + reason + ") <<<";
            ForestLogger forestLogger = LogHolder.logger;
            forestLogger.setTag("NetworkMonitor");
            forestLogger.info(message);
        }
    }

    /**
     * Synchronized on the monitor so that two concurrent startMonitoring calls cannot both
     * register. The order is: refresh the flag, register, then record the callback.
     */
    public static void startMonitoring(NetworkMonitor networkMonitor) {
        synchronized (networkMonitor) {
            if (networkMonitor.networkCallback != null) {
                // Already registered: the call only recomputes the flag with nothing excluded.
                updateAvailability(networkMonitor, "startMonitoring(already registered)", null, null, null, 30);
                return;
            }
            ConnectivityManager manager = networkMonitor.connectivityManager;
            // Without a manager every check is false, so the flow keeps the false the constructor
            // stored.
            if (manager == null) {
                return;
            }
            updateAvailability(networkMonitor, "startMonitoring", null, null, null, 30);
            NetworkCallbackHandler callback = new NetworkCallbackHandler(networkMonitor);
            try {
                manager.registerDefaultNetworkCallback(callback);
                networkMonitor.networkCallback = callback;
            } catch (Exception e) {
                String str = "Failed to register network callback";
                Object[] objArr = {new Object[0]};
                ForestLogger forestLogger = LogHolder.logger;
                forestLogger.setTag("NetworkMonitor");
                forestLogger.errorWithCause(str, e, objArr);
            }
        }
    }

    /**
     * Returns true when the active network (unless it equals losingCandidate), or failing that any
     * network not equal to losingCandidate, has both capability 15 and capability 12. For the
     * network equal to usableCandidate, a non-null usableCaps is used instead of asking the
     * manager. Example: active network A is losingCandidate and network B reports both
     * capabilities, so the first check is skipped and the loop returns true at B.
     */
    public final boolean hasUsableNetwork(Network losingCandidate, Network usableCandidate, NetworkCapabilities usableCaps) {
        NetworkCapabilities networkCapabilities;
        ConnectivityManager manager = this.connectivityManager;
        if (manager == null) {
            return false;
        }
        Network activeT = manager.getActiveNetwork();
        if (activeT != null && !activeT.equals(losingCandidate)) {
            if (!activeT.equals(usableCandidate) || usableCaps == null) {
                networkCapabilities = manager.getNetworkCapabilities(activeT);
            } else {
                networkCapabilities = usableCaps;
            }
            NetworkCapabilities networkCapabilities2 = networkCapabilities;
            if (networkCapabilities2 != null && networkCapabilities2.hasCapability(15) && networkCapabilities2.hasCapability(12)) {
                return true;
            }
        }
        // Fallback when there is no active network, the active network is excluded, or it lacks
        // either capability; the loop may revisit the active network.
        for (Network network : manager.getAllNetworks()) {
            if (losingCandidate == null || !Equality.areEqual(network, losingCandidate)) {
                if (!network.equals(usableCandidate) || usableCaps == null) {
                    networkCapabilities = manager.getNetworkCapabilities(network);
                } else {
                    networkCapabilities = usableCaps;
                }
                NetworkCapabilities networkCapabilities3 = networkCapabilities;
                if (networkCapabilities3 != null && networkCapabilities3.hasCapability(15) && networkCapabilities3.hasCapability(12)) {
                    return true;
                }
            }
        }
        return false;
    }
}
