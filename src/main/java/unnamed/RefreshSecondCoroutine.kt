/*
 * Asks the manager to refresh its state, suspending until done.
 */
package unnamed

class RefreshSecondCoroutine(
    private val manager: MonsterGameManager
) {
    suspend fun run() {
        manager.refreshState()
    }
}
