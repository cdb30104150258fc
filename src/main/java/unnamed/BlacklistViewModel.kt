/*
 * Exposes the logged-in user's blacklist as cached, paged UI models and removes entries from it.
 * Pages come from the repository's dispatcher, are rebuilt by emitAnchorPages for the login ID,
 * mapped with toUi and wrapped in a state flow for the screen; removal reports its outcome by
 * toast.
 */
package unnamed

import android.view.Gravity
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class BlacklistViewModel @Inject constructor(
    private val blacklistRepository: AccountService,
    private val accountSession: UserSessionManager
) : BaseViewModel2() {

    // 登录态 ID
    private val loginId = accountSession.requireUserId()
    
    /**
     * transformLatest cancels the running emitAnchorPages when the dispatcher emits new pages, so
     * only the newest source is followed; loginId is read once, at construction.
     */
    private val dataFlow =
        blacklistRepository.dispatcher.pages.transformLatest {
            emitAnchorPages(
                database = it,
                anchorId = loginId,
                service = blacklistRepository
            )
        }

    // Maps every item of each page to its UI model
    val pagedBlacklist = dataFlow.map { pagingData -> pagingData.map { it.toUi() } }.cachedIn(viewModelScope)

    val uiState = MutableStateFlow(PagingFlowWrapper(pagedBlacklist))
    val uiStateFlow = uiState.asStateFlow()

    suspend fun removeFromBlacklist(toUid: String) {
        // 登录态 ID
        val uid = accountSession.requireUserId()
        
        val result = blacklistRepository.register(uid,toUid)
        // A true result shows the success toast, anything else the centred error layout; the ID is
        // reread on each call rather than taken from loginId.
        if (result) {
            ToastPresenter.show(ToastBuilder().apply { message = "移除黑名单成功"; layout = ToastLayout(R.layout.toast_success) })
        } else {
            ToastPresenter.show(ToastBuilder().apply { message = "移除黑名单失败"; layout = ToastLayout(R.layout.toast_error, gravity = Gravity.CENTER) })
        }
    }
}
