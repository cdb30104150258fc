/*
 * Sends ActiveRadiusState to onStateChanged only for a positive radius; otherwise it does nothing.
 */
package unnamed

suspend inline fun RadiusStateLambda(radius: Int, crossinline onStateChanged: (ActiveRadiusState) -> Unit) {
    val isServer = radius > 0

    if (isServer) {
        onStateChanged(ActiveRadiusState)
    }
}
