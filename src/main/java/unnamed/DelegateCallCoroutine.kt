/*
 * Suspending wrapper that only forwards to the owner's runDelegate.
 */
package unnamed

suspend fun delegateCall(owner: DelegateOwner) {
    owner.runDelegate()
}
