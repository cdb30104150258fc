package com.obnolia.app

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import org.robolectric.annotation.GraphicsMode

/** 我的 → 深色模式 switches the app to night mode (the activity comes back dark: the page header, the account row and the tab bar too) and a second tap back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp", shadows = [SystemNightMode::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DarkModeTest : AppUiTest() {

    private fun night() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        .single().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** The brightness (0..255) of the window at the given fractions of its width and height. */
    private fun brightness(x: Float, y: Float): Int {
        val view = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val c = bitmap.getPixel((view.width * x).toInt(), (view.height * y).toInt())
        return (Color.red(c) + Color.green(c) + Color.blue(c)) / 3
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
        // The header at the top right, the account row's edge and the tab bar's bottom.
        listOf(0.97f to 0.03f, 0.045f to 0.32f, 0.35f to 0.99f).forEach { (x, y) -> assertTrue(brightness(x, y) < 80) }
        tap("深色模式")
        runUntil { !night() && shows("深色模式") }
        assertEquals(false, night())
    }
}
