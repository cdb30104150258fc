/*
 * Runs two Room query blocks through performSuspending on the runner's database, and the second
 * block receives value.
 */
package unnamed

import androidx.room.util.performSuspending

interface RoomTransactionRunner {
    companion object {
        /**
         * runner must be a RoomTransactionRunnerImpl, or the cast throws.
         */
        suspend fun runSuspendingTransaction(runner: RoomTransactionRunner, value: Int) {
            // 依次在两个写事务中执行数据库操作
            val database = (runner as RoomTransactionRunnerImpl).database
            performSuspending(database, false, true, RoomQueryBlock(26))
            performSuspending(database, false, true, RoomIntQueryBlock(value, 24))
        }
    }

}
