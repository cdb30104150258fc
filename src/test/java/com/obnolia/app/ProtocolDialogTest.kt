/*
 * Tests ProtocolDialog on its own under AppTheme, inside a compose rule wrapped by
 * withBareActivity and a plain Application. The three callbacks only record into local values:
 * clicked link addresses in order, and agree and decline counts. The test then clicks both links
 * and both buttons.
 */
package com.obnolia.app

import android.app.Application
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import unnamed.AppTheme
import unnamed.ProtocolDialog

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = Application::class)
class ProtocolDialogTest {
    /**
     * Not a rule by itself; it runs only through the chain below, which withBareActivity builds
     * around it.
     */
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = withBareActivity(rule)

    @Test
    fun aLinkOpensItsPageAndTheButtonsAgreeOrDecline() {
        // Records each address the first callback gets, in click order.
        val opened = mutableListOf<String>()
        var agreed = 0
        var declined = 0
        // The second lambda counts declines and the third counts agreements, so swapping them
        // would swap the counts checked below.
        rule.setContent { AppTheme(false) { ProtocolDialog({ opened += it }, { declined++ }, { agreed++ }) } }
        // The links are the clickable children of the notice sentence, in the order they appear.
        val links = rule.onNodeWithText("您可阅读", substring = true, useUnmergedTree = true).onChildren().filter(hasClickAction())
        links[0].performClick()
        links[1].performClick()
        // The first link passes the first address and the second link the second, in that order.
        assertEquals(listOf("https://terms.example/banner?type_id=122", "https://terms.example/banner?type_id=121"), opened)
        rule.onNodeWithText("同意").performClick()
        rule.onNodeWithText("不同意并退出").performClick()
        assertEquals(1, agreed)
        // Each button fires only its own callback, once per click.
        assertEquals(1, declined)
    }
}
