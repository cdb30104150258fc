/*
 * Checks that AppButton, composed in AppTheme, drops a second tap made at once after the first,
 * and takes a tap again after the clock moves 1000 ms.
 */
package com.obnolia.app

import android.app.Application
import org.junit.rules.RuleChain
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import unnamed.AppButton
import unnamed.AppButtonSize
import unnamed.AppTheme

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class AppButtonThrottleTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = withBareActivity(rule)

    @Test
    fun aSecondTapInsideTheWindowIsIgnored() {
        var clicks = 0
        rule.setContent { AppTheme(false) { AppButton("确定", Modifier, AppButtonSize.MEDIUM) { clicks++ } } }
        val button = rule.onNodeWithText("确定")
        button.performClick()
        button.performClick()
        assertEquals(1, clicks)
        // Robolectric's clock stands still between the first two taps, so the second fell inside
        // the window; moving it 1000 ms lets the third through.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        button.performClick()
        assertEquals(2, clicks)
    }
}
