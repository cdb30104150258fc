/*
 * Checks a titled page's top bar. The test opens AccountHomeKey from home, waits until that page
 * and its title text show, taps the first node described "back" and expects the navigator's top to
 * return to HomeSharedNavKey.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountHomeKey
import unnamed.HomeSharedNavKey

/** A titled page's top bar (appScaffold's, drawn by ComposeLambda2's first kind): its title, and its back button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class WalletTitleBarTest : AppUiTest() {
    @Test
    fun walletTitleBarShowsItsTitleAndGoesBack() {
        val activity = launchAtHome(server.state.newAccount("13800000121", "86"))
        activity.navigator.navigate(AccountHomeKey, null)
        runUntil { activity.top() == AccountHomeKey && shows("我的钱包") }
        // useUnmergedTree finds the icon's own description even when a parent merges semantics,
        // and the first of possibly several matches is tapped.
        compose.onAllNodes(hasContentDescription("back"), useUnmergedTree = true)[0].performClick()
        runUntil { activity.top() == HomeSharedNavKey }
        assertEquals(HomeSharedNavKey, activity.top())
    }
}
