package com.obnolia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LoginNavKey
import unnamed.Web2

/** The user agreement of the SMS login page opens the web page on the agreement the backend serves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp", shadows = [PageLoadingWebView::class])
class WebPageTest : AppUiTest() {

    @Test
    fun agreementLinkOpensTheServedPage() {
        val activity = launch()
        tap("同意")
        runUntil { activity.top() == LoginNavKey }
        tap("手机号登录")
        tap("《用户协议》")
        val address = server.baseUrl + "banner?type_id=122"
        runUntil { shows(address) }
        assertEquals(Web2("https://web.app.example/banner?type_id=122", false), activity.top())
        assertTrue(shows(address))
    }
}
