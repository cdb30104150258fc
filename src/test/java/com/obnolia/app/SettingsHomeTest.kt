package com.obnolia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FontSizeType
import unnamed.HomeSharedNavKey
import unnamed.SettingsHomeRoute

/** The settings home: its switches show and store the user's own settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SettingsHomeTest : AppUiTest() {

    @Test
    fun recommendationSwitchIsStoredForTheUser() {
        val account = server.state.newAccount("13800000006", "86")
        val token = server.state.issueToken(account)
        runBlocking {
            app.session.saveSession(account.uid, token, account.nickname, "86", account.phone)
            app.session.enableRememberMe()
        }
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(SettingsHomeRoute, null)
        runUntil { shows("个性化推荐") }
        // The second switch is the recommendation's; it starts on (the stored default).
        compose.onAllNodes(isToggleable(), useUnmergedTree = true)[1].performClick()
        val stored = { runBlocking { app.session.withUserDb { it.localPrefDao().fetch(FontSizeType.ENABLE_RECOMMEND) } } }
        runUntil { stored() == 0 }
        assertEquals(0, stored())
    }
}
