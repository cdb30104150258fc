/*
 * Asks the manager to load its rule text, suspending until done.
 */
package unnamed

class RefreshFirstCoroutine(
    private val manager: MonsterGameManager
) {
    suspend fun run() {
        manager.loadRuleText()
    }
}
