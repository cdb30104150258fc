/*
 * Asks the manager to request the open log, suspending until done.
 */
package unnamed

class RefreshThirdCoroutine(
    private val manager: MonsterGameManager
) {
    suspend fun run() {
        manager.requestOpenLog()
    }
}
