package unnamed

import com.obnolia.app.R

/**
 * 申请提现
 */
class WithdrawSubmitAction(private val viewModel: CashOutViewModel) {
    suspend fun invoke() {
        val stateFlow = this.viewModel.stateFlow
        // Returns early while a request is in flight, so repeated taps do not submit twice.
        if (stateFlow.value.loading) {
            return
        }
        // 校验是否同意协议
        if (stateFlow.value.agreement != null && !stateFlow.value.agreed) {
            val toast = ToastBuilderMagic()
            toast.text = "请先阅读并同意提现协议"
            toast.view = ToastLayout(R.layout.toast_warn)
            showToast(toast)
            return
        }
        // 校验结算金额
        if ((stateFlow.value.amount as AmountField).text.isEmpty()) {
            val toast = ToastBuilderMagic()
            toast.text = "请输入结算金额"
            toast.view = ToastLayout(R.layout.toast_warn)
            showToast(toast)
            return
        }

        // 解析金额
        stateFlow.value.rate.toFloatOrNull()
        // Text that does not parse is sent as 0, and a fraction is dropped: "100.5" is sent as 100.
        val amount = (stateFlow.value.amount as AmountField).text.toFloatOrNull() ?: 0.0f

        // 获取账户ID
        val account = stateFlow.value.account
        // Only a chosen account is submitted.
        if (account != null) {
            // 调用提现接口
            viewModel.submitCashOut(amount.toInt(), account.account)
        } else {
            val toast = ToastBuilderMagic()
            toast.text = "请选择账户"
            toast.view = ToastLayout(R.layout.toast_warn)
            showToast(toast)
        }
    }
}
