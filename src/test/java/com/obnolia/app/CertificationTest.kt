package com.obnolia.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import backend.reviewIdentity
import backend.reviewLiveAuth
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AuthRoutes
import unnamed.HomeSharedNavKey
import unnamed.ToastPresenter

/** Streamer certification: from the certification home (the live tab's 开播 while the account is certified for no live kind), the identity form with its ID images goes to the backend, which reviews it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class CertificationTest : AppUiTest() {

    @Test
    fun identityFormWaitsForReviewThenShowsApproved() {
        val account = server.state.newAccount("13800000031", "86")
        val activity = launchAtHome(account)
        // The certification home (HomeScreen.kt), opened by 开播: its personal card opens the identity form.
        tap("我知道了")
        goLive(activity)
        tap("个人认证")
        runUntil { shows("手持身份证照片") }
        // The first commit's form (InfoPage.kt): name, ID number, Alipay account, account (the bank card), phone.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("张三")
        fields[1].performTextInput("110101199001011234")
        fields[3].performTextInput("6222020200112233445")
        val image = Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)
        // The hand-held picture's picker sits beside its sample (示例); the card's sides say where to tap.
        val list = compose.onAllNodes(hasScrollToNodeAction())[0]
        for (picker in listOf(hasClickAction() and hasAnySibling(hasText("示例")), hasText("点击上传身份证人像面"), hasText("点击上传身份证国徽面"))) {
            list.performScrollToNode(picker)
            compose.onAllNodes(picker, useUnmergedTree = true)[0].performClick()
            val shadow = shadowOf(activity)
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
        }
        list.performScrollToNode(isToggleable())
        compose.onAllNodes(isToggleable())[0].performClick()
        list.performScrollToNode(hasText("提交认证"))
        tap("提交认证")
        runUntil { shows("审核中") }
        assertTrue(screenTexts().toString(), shows("审核中"))
        assertEquals("张三", synchronized(server.state) { server.state.identities.getValue(account.uid).fields["name"] })

        // Back on the home, the personal card reads the application in review.
        ToastPresenter.back() // the page's back arrow
        runUntil { activity.top() == AuthRoutes.AllUsers && shows("个人认证") && shows("审核中") }

        synchronized(server.state) { server.state.reviewIdentity(account.uid, approved = true) }
        // Opened again, the home and the form read where the certification stands.
        ToastPresenter.back()
        runUntil { activity.top() == HomeSharedNavKey && !shows("个人认证") }
        // The personal certification certifies no live kind: 开播 still opens the certification home.
        goLive(activity)
        runUntil { shows("个人认证") && shows("已认证") }
        activity.navigator.navigate(AuthRoutes.AnchorInfo, null)
        runUntil { activity.top() == AuthRoutes.AnchorInfo && shows("已认证") }
        assertTrue(screenTexts().toString(), shows("已认证"))
    }

    @Test
    fun videoCertificationNeedsTheAgreementThenWaitsForReview() {
        val account = server.state.newAccount("13800000032", "86")
        val activity = launchAtHome(account)
        tap("我知道了")
        goLive(activity)
        // The video card opens VideoScreen, whose live types come from the server.
        tap("视频直播认证")
        runUntil { activity.top() == AuthRoutes.Video && shows("才艺") }
        tap("户外")
        val image = Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)
        val video = Uri.fromFile(File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(256) { it.toByte() }) })
        // The first commit's video picker (UploadVideoComponent) shows its icon alone, an item of the form's list.
        val videoPicker = hasClickAction() and !isToggleable() and !hasText("", substring = true) and hasParent(hasScrollToNodeAction())
        // The form's first item, the cover's picker, starts under the page's bar: its lower part takes the tap.
        for ((target, picked) in listOf(hasText("上传封面") to image, videoPicker to video)) {
            compose.onAllNodes(target)[0].performTouchInput { click(bottomCenter - Offset(0f, 8f)) }
            val picker = shadowOf(activity)
            picker.receiveResult(picker.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        }
        // Without the agreement nothing is sent.
        tap("提交申请")
        runUntil { ShadowToast.getTextOfLatestToast() == "请阅读并同意协议" }
        assertTrue(synchronized(server.state) { server.state.liveAuths.isEmpty() })
        compose.onAllNodes(isToggleable() and hasAnySibling(hasText("《直播协议》")))[0].performClick()
        // 提交申请 (AppButton) takes one tap a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap("提交申请")
        runUntil { shows("提交成功") }
        assertTrue("${ShadowToast.getTextOfLatestToast()} ${screenTexts()}", shows("提交成功"))
        assertEquals("", synchronized(server.state) { server.state.liveAuths.getValue("${account.uid}:1").fields["guildId"] })
        // The success sheet closes the page; the home reads the video certification in review.
        tap("我知道了")
        runUntil { activity.top() == AuthRoutes.AllUsers && shows("审核中") }
        assertTrue(screenTexts().toString(), shows("审核中"))

        // Once the server's review approves it, the home opened again reads it approved. The home
        // must have left the screen first: pushed again in the frame that popped it, its entry stays
        // composed with its view model, and it asks the server nothing.
        synchronized(server.state) { server.state.reviewLiveAuth(account.uid, 1, approved = true) }
        ToastPresenter.back()
        runUntil { activity.top() == HomeSharedNavKey && !shows("视频直播认证") }
        activity.navigator.navigate(AuthRoutes.AllUsers, null)
        runUntil { activity.top() == AuthRoutes.AllUsers && shows("已认证") }
        assertTrue(screenTexts().toString(), shows("已认证") && !shows("审核中"))
    }

    /** The live tab's 开播 (its image button's description), which opens the certification home for this account. */
    private fun goLive(activity: MainActivity) {
        runUntil { compose.onAllNodes(hasContentDescription("开播")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("开播"))[0].performClick()
        runUntil { activity.top() == AuthRoutes.AllUsers }
        assertEquals(AuthRoutes.AllUsers, activity.top())
    }

    private fun screenTexts() = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
}
