/*
 * Runs two database actions in turn through Room's performSuspending, each as a writable
 * transaction.
 */
package unnamed

import androidx.room.util.performSuspending

interface DatabaseInterface {
    companion object {
        @JvmStatic
        suspend fun performWithRetry(
            store: DatabaseInterface,
            firstValue: Int,
            secondValue: Int
        ) {
            // The cast throws unless store is a DatabaseBackedStore.
            val db = (store as DatabaseBackedStore).database
            performSuspending(db, false, true, IntArgLambda(firstValue, 28))
            performSuspending(db, false, true, DbActionFunction(5.toByte(), secondValue, firstValue))
        }
    }

}
