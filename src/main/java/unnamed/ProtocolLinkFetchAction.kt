/*
 * Looks up the nobility agreement URL. A non-empty result is stored in state and shown, while a
 * null or empty result shows a retry toast.
 */
package unnamed

import kotlinx.coroutines.flow.update

/// 协议链接获取动作
suspend fun ItemListViewModel.ProtocolLinkFetchAction() {
    repository.database.agreementDao().getProtocolUrl(AgreementType.NOBILITY)
        .takeIf { it?.isNotEmpty() == true }
        ?.let {
            mutableState.update { state -> state.copy(url = it) };
            ToastPresenter.present(UiMessage(it, false))
        } ?: ToastPresenter.showToast("协议链接获取失败，请重试")
}
