/*
 * One Robolectric test opens home as a new account, taps 开启青少年模式 on the notice, and expects
 * TeenModeRoute on top and the notice stamped in the user's own database.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FontSizeType
import unnamed.TeenModeRoute

/** The teen-mode notice that comes first on entering home: its youth button opens teen mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class TeenModeNoticeTest : AppUiTest() {

    /**
     * Runs before every test in this class.
     */
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    @Test
    fun theNoticesYouthButtonOpensTeenModeAndStampsTheNotice() {
        val activity = launchAtHome(server.state.newAccount("13800000009", "86"))
        runUntil { shows("开启青少年模式") }
        compose.onAllNodes(hasText("开启青少年模式"), useUnmergedTree = true)[0].performClick()
        runUntil { activity.top() == TeenModeRoute }
        assertEquals(TeenModeRoute, activity.top())
        // After the tap, the key FontSizeType.TEEN_MODE_DIALOG in the user's database reads 1.
        assertEquals(1, runBlocking { app.session.withUserDb { it.localPrefDao().fetch(FontSizeType.TEEN_MODE_DIALOG) } })
    }
}
