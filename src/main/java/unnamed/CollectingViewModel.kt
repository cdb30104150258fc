package unnamed

import kotlinx.coroutines.flow.collectLatest

abstract class CollectingViewModel(val source: BulletEnvironment) : BaseViewModel(source) {
    init {
        BaseViewModel2.launchSafe(this) {
            // collectLatest cancels the handler still running for an older update when a newer one
            // arrives.
            source.store.updates.collectLatest(StateEventHandler(this@CollectingViewModel))
        }
    }

    /**
     * Runs the user-state load through the store's update.
     */
    suspend fun execute() = source.store.update(LoadUserStateCoroutine(this))

}
