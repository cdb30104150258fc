/*
 * Delegates sync to the worker's userInfoSyncer and returns its result.
 */
package unnamed

import atom.sync.worker.UserInfoWorker

class UserInfoSyncScope(private val worker: UserInfoWorker) {

    suspend fun sync() = worker.userInfoSyncer.sync()
}
