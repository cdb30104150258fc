package com.obnolia.app

import android.content.res.Configuration
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 我的 → 深色模式 switches the app to night mode (the activity comes back dark) and a second tap back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp", shadows = [SystemNightMode::class])
class DarkModeTest : AppUiTest() {

    private fun night() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        .single().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    private fun tap(text: String) {
        runUntil { shows(text) }
        compose.onAllNodes(hasText(text), useUnmergedTree = true)[0].performClick()
    }

    @Test
    fun darkModeRowSwitchesTheThemeAndBack() {
        val account = server.state.newAccount("13800000007", "86").apply { nickname = "小夜" }
        runBlocking {
            app.session.saveSession(account.uid, server.state.issueToken(account), account.nickname, "86", account.phone)
            app.session.enableRememberMe()
        }
        launch()
        tap("我知道了")
        tap("我的")
        tap("深色模式")
        runUntil { night() && shows("深色模式") }
        assertTrue(night())
        tap("深色模式")
        runUntil { !night() && shows("深色模式") }
        assertEquals(false, night())
    }
}
