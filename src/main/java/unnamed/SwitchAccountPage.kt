// Stand-in for the first commit's switch-account page (SwitchAccountScreen), whose body is in merged lambdas that cannot compile yet.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The switch-account page (SwitchAccountPage), opened from the settings home's 切换账号 row. */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.SwitchAccount")
data object SwitchAccountRoute : NavKey

/**
 * The accounts logged in on this device (AccountRepository's list of t_logged_accounts) and the one
 * signed in now; switching signs in as another of them with its stored token, removing drops one from the list.
 */
@HiltViewModel
class SwitchAccountViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val session: UserSessionManager,
) : ViewModel() {
    val accounts: StateFlow<List<LoggedAccount>> =
        repository.loggedAccountsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val currentUid: String get() = session.userId

    /** Signs in as [account] (its basic info fetched again, its token kept), then opens the home tabs. */
    private fun switchTo(account: UiAccount) {
        viewModelScope.launch {
            if (repository.fetchAndStoreAccount(account.uid, account.token)) {
                ToastPresenter.navigator?.navigate(HomeSharedNavKey, HomeSharedNavKey)
            }
        }
    }

    private fun remove(account: UiAccount) {
        viewModelScope.launch { repository.removeLoggedAccount(account.userNum) }
    }

    /** What a row of the list asks for; the list's last row (添加账号) opens the login page for another account. */
    fun onEvent(event: Any?) {
        when (event) {
            is SwitchAccountEvent.Switch -> switchTo(event.account)
            is SwitchAccountEvent.Remove -> remove(event.account)
            ScreenClick.AddAccount -> ToastPresenter.navigate(LoginNavKey)
        }
    }
}

/** The rows' two actions: switch to the row's account, or drop it from the list. */
sealed interface SwitchAccountEvent {
    data class Switch(val account: UiAccount) : SwitchAccountEvent
    data class Remove(val account: UiAccount) : SwitchAccountEvent
}

/**
 * Stand-in for the switch-account page's frame (the first commit's SwitchAccountScreen, in no file): its body is
 * the first commit's ComposeSlot2 kind 19, the list of the accounts logged in on this device (DispatchLambda6 kind 25), each
 * row's avatar, name, ID line and 当前账号 drawn by ComposeLambdaCase kind 4 ([AccountData]), with 切换到账号 and 删除 for the
 * others, and 添加账号 last.
 */
@Composable
fun SwitchAccountPage() {
    val viewModel: SwitchAccountViewModel = hiltViewModel()
    val accounts by viewModel.accounts.collectAsStateWithLifecycle()
    val items = remember(accounts) { accounts.map { UiAccount(it.avatarUrl, it.nickname, it.uid, it.account, it.token) }.toImmutableList() }
    titledAppScaffold(title = "切换账号", onBack = ToastPresenter::back) { padding ->
        ComposeSlot2(items, viewModel::onEvent, viewModel.currentUid, 19).invoke(padding, currentComposer, 0)
    }
}

/**
 * A row of the list (AccountData, whose frame is in no file): the account as ComposeLambdaCase kind 4 draws it; its
 * buttons' words are the first commit's ContentLambda6 kinds 21 (切换到账号) and 22 (删除).
 */
@Composable
fun AccountData(account: UiAccount, isCurrent: Boolean, onEvent: (Any?) -> Any?) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(Color.White).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ComposeLambdaCase(account, isCurrent, 4).invoke(this, currentComposer, 0)
        if (!isCurrent) {
            AppButton({ onEvent(SwitchAccountEvent.Switch(account)) }, Modifier, shape = CircleShape) { ContentLambda6(21).invoke(currentComposer, 0) }
            AppButton({ onEvent(SwitchAccountEvent.Remove(account)) }, Modifier, shape = CircleShape) { ContentLambda6(22).invoke(currentComposer, 0) }
        }
    }
}
