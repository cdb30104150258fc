package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * NetworkMonitor's default-network callback: each change re-checks availability. The masks keep the
 * hints that apply (2 drops the losing network, 4 the usable one, 8 its capabilities; 16 allows a check).
 */
class NetworkCallbackHandler(private val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) =
        NetworkMonitor.updateAvailability(monitor, "onAvailable", null, network, null, 26)

    override fun onLost(network: Network) =
        NetworkMonitor.updateAvailability(monitor, "onLost", network, null, null, 28)

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
        NetworkMonitor.updateAvailability(monitor, "onCapabilitiesChanged", null, network, networkCapabilities, 18)
}
