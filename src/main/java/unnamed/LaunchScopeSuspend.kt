/*
 * Suspending extension that starts the owner's launcher in the supplied coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun LaunchOwner.launchScopeSuspend(coroutineScope:CoroutineScope){
    launcher.start(coroutineScope)
}
