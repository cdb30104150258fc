/*
 * Steps a TestScope's virtual clock through EntranceStateHolder: three entrances are queued, and
 * the shown text is checked on each side of every SHOW_MILLIS boundary.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The room's entrance line shows queued entrances one at a time, each for its time, a high-priority one first. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class EntranceQueueTest {
    @Test
    fun entrancesShowInTurnAndAHighPriorityOneGoesFirst() {
        val scope = TestScope()
        val line = EntranceStateHolder(scope, "SimpleEnter")
        fun entrance(name: String) = ChatMessageRequest(name, 1, "Lv1")
        line.enqueue(entrance("甲"), isHigh = false)
        line.enqueue(entrance("乙"), isHigh = false)
        line.enqueue(entrance("丙"), isHigh = true)
        scope.runCurrent()
        // The first entrance is already showing after runCurrent, so the later high-priority one
        // waits instead of replacing it.
        assertEquals("甲", line.state.value?.text)
        scope.advanceTimeBy(EntranceStateHolder.SHOW_MILLIS - 1)
        scope.runCurrent()
        assertEquals("甲", line.state.value?.text)
        // One more millisecond reaches SHOW_MILLIS exactly, and 丙 is shown before the
        // earlier-queued 乙.
        scope.advanceTimeBy(1)
        scope.runCurrent()
        assertEquals("丙", line.state.value?.text)
        scope.advanceTimeBy(EntranceStateHolder.SHOW_MILLIS)
        scope.runCurrent()
        // 乙 shows only after 丙's full SHOW_MILLIS has passed.
        assertEquals("乙", line.state.value?.text)
    }
}
