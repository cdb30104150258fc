package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
    private fun gift(sender: String, count: Int, combo: Int = 0) =
        LiveEvent(1, "id-$sender", sender, "", "玫瑰", "", count, "", 0, 10, combo, 1L)

    @Test
    fun eachSenderKeepsASlotUntilAllAreTaken() = runBlocking {
        val slots = SlotDispatcher("id-我")
        for (g in listOf(gift("甲", 1), gift("乙", 5), gift("甲", 1), gift("丙", 2), gift("丁", 3))) slots.dispatchToSlot(g)
        assertEquals(listOf("甲", "乙", "丙"), slots.getItems().map { it.nickname })
        slots.dispatchToSlot(gift("我", 4))
        assertEquals(listOf("我", "乙", "丙"), slots.getItems().map { it.nickname })
        assertFalse(slots.getItems().any { it.nickname == "丁" })
    }

    /** A combo shows its count in the size it has reached (small below 200, big to 500, super above); no combo leaves it. */
    @Test
    fun aComboShowsItsCountInItsSize() {
        val slot = GiftBulletState()
        slot.applyUpdate(gift("甲", 1, combo = 3))
        assertEquals(BulletType.SMALL to "3", slot.uiState.value!!.let { it.type to it.multiText })
        slot.applyUpdate(gift("甲", 1, combo = 250))
        assertEquals(BulletType.BIG to "250", slot.uiState.value!!.let { it.type to it.multiText })
        slot.applyUpdate(gift("甲", 1, combo = 0))
        assertEquals("250", slot.uiState.value!!.multiText)
        slot.applyUpdate(gift("甲", 1, combo = 600))
        assertEquals(BulletType.SUPER, slot.uiState.value!!.type)
        assertEquals(4, slot.uiState.value!!.multiSpec.size)
        slot.timer?.onFinish()
        assertNull(slot.uiState.value)
    }
}
