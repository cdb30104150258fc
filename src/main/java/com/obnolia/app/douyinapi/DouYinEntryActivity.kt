/*
 * The Douyin SDK delivers its answer by launching this activity. onCreate passes the intent to the
 * SDK handler, which calls onResp or onErrorIntent back on this object. The activity finishes at
 * once when handling fails. onResp works in lifecycleScope because emitting the event can suspend.
 */
package com.obnolia.app.douyinapi

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DouyinCancelCoroutine
import unnamed.EntryActivityCloser
import unnamed.EventFlowHolder
import unnamed.LoginFailure
import unnamed.LoginSuccess

/** Douyin's answer to a sign-in: hands the result to the login home through the event bus, then closes. */
@AndroidEntryPoint(ComponentActivity::class)
class DouYinEntryActivity : Hilt_DouYinEntryActivity(), IApiEventHandler {
    @Inject
    lateinit var eventFlowHolder: EventFlowHolder

    fun eventHolder() = eventFlowHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comparing with true makes a null API object count as a failed handling too.
        if (DouYinOpenApiFactory.create(this)?.handleIntent(intent, this) != true) finish()
    }

    override fun onResp(resp: Authorization.Response) {
        lifecycleScope.launch {
            when {
                resp.isCancel -> DouyinCancelCoroutine(this@DouYinEntryActivity)()
                else -> {
                    // A success carries the auth code, or an empty string when it is absent. A
                    // failure carries Douyin's error code and message, and a cancel emits nothing.
                    eventFlowHolder.mutableEvents.emit(
                        if (resp.isSuccess) LoginSuccess(resp.authCode.orEmpty()) else LoginFailure(resp.errorCode, resp.errorMsg)
                    )
                    EntryActivityCloser(this@DouYinEntryActivity).close()
                }
            }
        }
    }

    override fun onErrorIntent(intent: Intent?) = finish()
}
