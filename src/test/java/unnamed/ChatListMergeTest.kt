package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A room's chat list (MessageBuffer): the newest line goes on top; a newer count of an unfinished combo takes its older
 * line's place, and a finished combo is a new line.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ChatListMergeTest {
    private data class Combo(
        override val key: String, override val count: Int, override val isFinished: Boolean = false,
        override val type: Int = 1, override val targetCount: Int = 10, override val time: Long = 0,
    ) : TimedEvent

    @Test
    fun aComboCountsUpInPlaceUntilItIsFinished() {
        val scope = TestScope()
        val buffer = MessageBuffer(scope)
        val line = ChatMessage(AnnotatedString("你好"))
        for (item in listOf(Combo("rose", 1), line, Combo("rose", 3), Combo("rose", 2), Combo("rose", 4, isFinished = true))) {
            buffer.resultChannel.trySend(item)
            scope.runCurrent()
        }
        assertEquals(listOf(Combo("rose", 4, isFinished = true), Combo("rose", 2), line, Combo("rose", 3)), buffer.messages.toList())
        scope.cancel()
    }
}
