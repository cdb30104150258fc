package com.obnolia.app

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.core.view.children
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.WebViewState
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LoginNavKey
import unnamed.Web2

/**
 * The user agreement of the SMS login page opens the web page on the agreement the backend serves; the page's poster share
 * shows the user's invite poster, which is saved to the gallery.
 */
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
        // The page's address (ImageShareViewModel's: the device's fields after the page's own).
        val address = hasText(server.baseUrl + "banner?type_id=122&", substring = true)
        runUntil { compose.onAllNodes(address, true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(Web2("https://web.app.example/banner?type_id=122", false), activity.top())
    }

    @Test
    fun thePagesPosterShareShowsTheInvitePosterAndSavesIt() {
        val account = server.state.newAccount("13800000031", "86")
        val activity = launchAtHome(account)
        activity.navigator.navigate(Web2("https://web.app.example/banner?type_id=122", false), null)
        // The address carries the session.
        runUntil { compose.onAllNodes(hasText("user-id=${account.uid}&", substring = true), true).fetchSemanticsNodes().isNotEmpty() }
        // The page's script asks for the poster share through its bridge ("Android"): the invite posters of create_poster show.
        val views = generateSequence(listOf<View>(activity.window.decorView)) { level -> level.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }
        val page = views.flatten().filterIsInstance<WebView>().first()
        (shadowOf(page).getJavascriptInterface("Android") as WebViewState).jsCallOpenSharePoster("%7B%22title%22%3A%22%E9%82%80%E8%AF%B7%22%7D")
        runUntil { server.state.files.containsKey("files/poster/${account.uid}.png") }
        tap("保存图片")
        runUntil { ShadowToast.getTextOfLatestToast() == "保存到相册成功" }
        assertEquals("保存到相册成功", ShadowToast.getTextOfLatestToast())
    }
}
