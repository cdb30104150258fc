/*
 * Picks one of three display slots for each live event and passes the event to that slot's
 * applyUpdate. A mutex makes concurrent calls choose slots one at a time. Checks run in order, the
 * first match wins, and an event that matches none is dropped.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SlotDispatcher(private val name: String) {
    private val mutex = Mutex()
    /**
     * The list object is never reassigned, and slots change only through applyUpdate, so getItems
     * always returns the same three objects.
     */
    private val items: MutableState<ImmutableList<GiftBulletState>> = mutableStateOf(persistentListOf(GiftBulletState(), GiftBulletState(), GiftBulletState()))
    fun getItems(): ImmutableList<GiftBulletState> = items.value
    suspend fun dispatchToSlot(event: LiveEvent) {
        mutex.withLock {
            val userId = event.userId
            val amount = event.amount
            val list = getItems()
            // 如果都没展示显示
            if (list.all { !it.visible }) {
                list[0].applyUpdate(event)
                return@withLock
            }

            // 同一用户且amount一致显示同一个槽
            val index1 = list.indexOfFirst { userId == it.lastUserId && amount == it.lastAmount }
            if (index1 >= 0) {
                list[index1].applyUpdate(event)
                return@withLock
            }

            // 有未使用的显示
            val index2 = list.indexOfFirst { it.lastUserId == "" && it.lastAmount <= 0 }
            if (index2 >= 0) {
                list[index2].applyUpdate(event)
                return@withLock
            }

            // 都有使用的，那么我就占用，0
            if (event.userId == this.name) {
                list[0].applyUpdate(event)
                return@withLock
            }

            // 其他情况不显示
            return@withLock
        }
    }
}
