package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A room's three side gift bullets (SlotDispatcher): a sender's next gift of the same count stays in its slot, another
 * sender takes a free slot, and with none free a stranger's gift is not shown, while the room's own user's (known by
 * id, as BulletOverlayManager builds the slots) takes the first.
 */
@RunWith(RobolectricTestRunner::class)
class GiftBulletSlotsTest {
    private fun gift(sender: String, count: Int) = LiveEvent(1, "id-$sender", sender, "", "玫瑰", "", count, "", 0, 10, 0, 1L)

    @Test
    fun eachSenderKeepsASlotUntilAllAreTaken() = runBlocking {
        val slots = SlotDispatcher("id-我")
        for (g in listOf(gift("甲", 1), gift("乙", 5), gift("甲", 1), gift("丙", 2), gift("丁", 3))) slots.dispatchToSlot(g)
        assertEquals(listOf("甲", "乙", "丙"), slots.getItems().map { it.nickname })
        slots.dispatchToSlot(gift("我", 4))
        assertEquals(listOf("我", "乙", "丙"), slots.getItems().map { it.nickname })
        assertFalse(slots.getItems().any { it.nickname == "丁" })
    }
}
