/*
 * Routes an AuthState event: NoOpHolder2 launches handleStop on the session manager's own scope,
 * LoggedInState writes its uid into both stores, and any other event only calls Logger2.t.
 */
package unnamed

import kotlinx.coroutines.launch

class StateEventHandler(val viewModel: CollectingViewModel) {
    suspend fun handle(event: AuthState) {
        when (event) {
            NoOpHolder2 -> {
                val sessionManager = viewModel.source.stopProgram
                // launch returns at once, so handle does not wait for the stop to finish.
                sessionManager.scope.launch {
                    sessionManager.actionsMessenger.handleStop(sessionManager)
                }
            }

            is LoggedInState -> {
                // 两个状态都以新的 uid 覆盖，其余字段不变
                val primaryStore = viewModel.holders.primaryStore
                primaryStore.state.value = primaryStore.current().copy(uid = event.uid)
                val secondaryStore = viewModel.holders.secondaryStore
                secondaryStore.state.value = secondaryStore.current().copy(uid = event.uid)
            }

            else -> {
                Logger2.t()
            }
        }
    }
}
