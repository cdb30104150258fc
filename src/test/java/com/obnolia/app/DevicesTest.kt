/*
 * Seeds the server with two devices for one account: this one, marked main, and a second, "p8",
 * bound to a separately issued token. After starting from a saved session, the test signs "p8" out
 * through the settings devices page and an SMS code. It then checks on the server that only this
 * device remains and that the other token is gone.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.Device
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DevicesPageEntryPoint
import unnamed.DevicesRoute
import unnamed.HomeSharedNavKey
import unnamed.SettingsHomeRoute
import unnamed.currentId

/** The login devices (设置 → 登录设备管理): the main device signs another one out with the SMS code sent to the account's phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class DevicesTest : AppUiTest() {

    @Test
    fun mainDeviceSignsAnotherOneOut() {
        val account = server.state.newAccount("13800000021", "86")
        // A saved, remembered session. The launch below is then awaited at the home page, with no
        // login step in between.
        runBlocking {
            app.session.saveSession(account.uid, server.state.issueToken(account), account.nickname, "86", account.phone)
            app.session.enableRememberMe()
        }
        // This device logged in first (the main one), then a phone elsewhere, whose login is still on.
        val here = EntryPointAccessors.fromApplication(app, DevicesPageEntryPoint::class.java).apiItemFetcher().errorTracker.currentId()
        val otherToken = server.state.issueToken(account)
        // `linkedMapOf` keeps this device first and "p8" second.
        server.state.devices.byUser[account.uid] = linkedMapOf(here to Device(here, "robolectric", "", "", 1), "p8" to Device("p8", "Pixel", "8", "", 2))
        server.state.devices.main[account.uid] = here
        // Ties the other token to "p8". Signing "p8" out must then drop that token, which the last
        // assertion checks.
        server.state.devices.tokenDevice[otherToken] = "p8"
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(SettingsHomeRoute, null)
        tap("登录设备管理")
        runUntil { activity.top() == DevicesRoute }
        runUntil { shows("Pixel 8") }
        tap("踢出")
        tap("获取验证码")
        tap("完成验证")
        runUntil { server.lastSmsCode(account.phone) != null }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(server.lastSmsCode(account.phone)!!)
        tap("确定")
        // Waits for "p8" to disappear while this device's own label still shows.
        runUntil { !shows("Pixel 8") && shows("本机 · 主设备") }
        assertEquals(listOf(here), server.state.devices.byUser[account.uid]!!.keys.toList())
        assertNull(server.state.tokens[otherToken])
    }
}
