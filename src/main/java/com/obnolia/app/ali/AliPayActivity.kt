/*
 * Starts a payment with the "alipay" string extra by calling payWithAliPay off the main thread,
 * then logs the returned map. It shows a toast chosen by the map's resultStatus.
 */
package com.obnolia.app.ali

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AliPayActivityState
import unnamed.payWithAliPay
import unnamed.LogHolder
import unnamed.showToast

/**
 * 支付宝支付 Activity
 */
class AliPayActivity : AliPayActivityState() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine lives in lifecycleScope, so it is cancelled if the activity is destroyed.
        lifecycleScope.launch { handlePayResult() }
    }

    suspend fun handlePayResult() {
        // 获取Intent中的支付宝参数
        val data = intent.getStringExtra("alipay")

        // A missing extra becomes an empty string. The call runs on Dispatchers.IO so the main
        // thread stays free.
        val resultMap = withContext(Dispatchers.IO) { payWithAliPay(this@AliPayActivity, data.orEmpty()) }
        val logger = LogHolder.logger
        logger.setTag("xxx")
        logger.info("支付宝结果：$resultMap")
        val resultStatus = resultMap["resultStatus"]

        // Any status other than "9000" or "8000", including a missing key, falls into else. Only
        // "8000" leaves the activity open.
        when(resultStatus){
            "9000" -> {
                // 支付成功
                showToast("支付成功")
                finish()
            }
            "8000" -> {
                // 支付结果确认中
                showToast("支付结果确认中")
            }
            else -> {
                // 支付失败
                showToast("支付失败")
                finish()
            }
        }
    }

    companion object {
        // 默认状态
        const val DEFAULT_STATE = 0
    }
}
