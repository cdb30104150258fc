package unnamed

import androidx.compose.runtime.Composable

/** The bill home (AccountRoute.BillHome): one entry a record list. */
@Composable
fun BillHomeScreen() {
    appScaffold(title = "账单", onBack = ToastPresenter::back) { padding ->
        BillScreenContent(
            { ToastPresenter.navigate(BillTopUpKey) }, { ToastPresenter.navigate(BillSendGiftKey.INSTANCE) },
            { ToastPresenter.navigate(BillReceivedGiftKey.INSTANCE) }, { ToastPresenter.navigate(BillDiamondFlow.INSTANCE) }, 1,
        )(padding)
    }
}
