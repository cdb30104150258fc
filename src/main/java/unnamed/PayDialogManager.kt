/*
 * Shows a payment dialog over the entrance activity, filling its texts from the cashier dialog
 * configuration and optionally routing the show through an iframe preload. Activity and controller
 * are held weakly, so each method re-reads them and returns early once one is gone.
 * showPaymentDialog replaces the dialog stored in the activity's d_3 and stores the new one there
 * at the end.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import com.ss.android.dypay.R
import com.ss.android.dypay.activity.DyPayEntranceActivity
import com.ss.android.dypay.base.e
import com.ss.android.dypay.views.d
import com.ss.android.dypay.views.f
import com.ss.android.dypay.views.h
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class PayDialogManager(
    activity: PayEntranceView,
    controller: PaymentController
) {
    val activityRef = WeakReference(activity)
    val controllerRef = WeakReference(controller)
    var timer: PayCountDownTimer? = null

    /**
     * Seconds become milliseconds; a missing, zero or negative value gives 30 seconds, so 15
     * yields 15000 and 0 yields 30000.
     */
    fun getTimeoutMillis(): Long {
        return (controllerRef.get() as PaymentControllerImpl?)?.cashierInfo()?.dialogConfig?.timeoutSeconds
            ?.takeIf { it > 0 }
            ?.times(1000L)
            ?: 30_000L
    }

    fun cancelAndDismiss() {
        // Goes on only when the activity exists and its e() returns true.
        activityRef.get()?.takeIf { (it as DyPayEntranceActivity).e() } ?: return
        timer?.cancel()
        (activityRef.get() as DyPayEntranceActivity?)?.d()
    }

    fun showPaymentDialog() {
        if ((activityRef.get() as DyPayEntranceActivity?)?.e() == true) return
        val cashier = (controllerRef.get() as PaymentControllerImpl?)?.cashierInfo()
        val freezePhoneActivity = activityRef.get() as DyPayEntranceActivity? ?: return

        val btnText = cashier?.dialogConfig?.buttonText
        val tipText = cashier?.dialogConfig?.tipText
        val accessToken = cashier?.dialogConfig?.accessToken
        val iframeUrl = cashier?.dialogConfig?.iframeUrl
        val createResp = cashier?.createResponse()?.dialogMode

        // A dialog kept from an earlier call gets a() and is cleared before a new one is built.
        freezePhoneActivity.d_3?.also {
            it.a()
            freezePhoneActivity.d_3 = null
        }
        val dialog = h(e.a?.get() as Context? ?: freezePhoneActivity, createResp)

        // When g equals "1", text setup and the show task are skipped, but the dialog is still
        // shown and stored.
        val dialogDismissed = dialog.g == "1"

        if (dialogDismissed.not()) {
            val btnTextView = dialog.c
            btnTextView?.text = btnText?.takeIf { it.isNotEmpty() }
                ?: (dialog.f.get() as Context?)?.resources?.getString(R.string.dypay_dy_pay)
            val tipTextView = dialog.d
            // An empty tip hides the tip view just as null does.
            if (!tipText.isNullOrEmpty()) {
                dialog.b(true)
                tipTextView?.let {
                    it.visibility = View.VISIBLE
                    it.text = tipText
                }
            } else {
                dialog.b(false)
                tipTextView?.visibility = View.GONE
            }
        }

        if (dialogDismissed.not()) {
            val showTask = f(dialog, accessToken)
            val sdkInt = Build.VERSION.SDK_INT
            // On API 28 and later with a non-empty iframe URL, the show task runs through the
            // preload callback d instead of directly.
            if (sdkInt >= Build.VERSION_CODES.P && !iframeUrl.isNullOrEmpty()) {
                val onIframeResult = d(dialog, showTask)
                var posted = false
                if (sdkInt >= Build.VERSION_CODES.P && iframeUrl.isNotEmpty()) {
                    val preloadedView = Ref.ObjectRef<Any?>()
                    preloadedView.element = null
                    try {
                        // If posting throws, the error is dropped and the callback gets null
                        // below.
                        IframePreloader.handler.post(IframePreloadTask(preloadedView, iframeUrl, onIframeResult))
                        posted = true
                    } catch (ignore: Throwable) {
                    }
                }
                // Without a posted preload the result callback is reported empty right away
                if (!posted) {
                    onIframeResult.invoke(null)
                }
            } else {
                showTask.invoke()
            }
        }

        val showContext = dialog.f.get()
        // Shows only over a live, non-finishing Activity and never twice.
        if (showContext != null && showContext is Activity && showContext.isFinishing.not()) {
            val showDialog = dialog.a
            if (showDialog != null && showDialog.isShowing.not()) {
                showDialog.show()
            }
        }
        freezePhoneActivity.d_3 = dialog
    }
}
