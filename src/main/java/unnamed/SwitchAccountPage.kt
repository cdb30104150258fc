// Stand-in for the first commit's switch-account page (SwitchAccountScreen), whose body is in merged lambdas that cannot compile yet.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavKey
import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
    fun switchTo(account: LoggedAccount) {
        viewModelScope.launch {
            if (repository.fetchAndStoreAccount(account.uid, account.token)) {
                ToastPresenter.navigator?.navigate(HomeSharedNavKey, HomeSharedNavKey)
            }
        }
    }

    fun remove(account: LoggedAccount) {
        viewModelScope.launch { repository.removeLoggedAccount(account.account) }
    }
}

/**
 * Stand-in for the switch-account page (the first commit's SwitchAccountScreen, whose body is in the merged
 * lambdas ComposeSlot2 kind 19, ComposeLambdaCase kind 4 and ContentLambda6 kinds 21 and 22, which cannot
 * compile yet): each logged account as those lambdas lay it out (avatar, name, ID line, 当前账号 beside the one
 * signed in), with 切换到账号 and 删除 for the others.
 */
@Composable
fun SwitchAccountPage() {
    val viewModel: SwitchAccountViewModel = hiltViewModel()
    val accounts by viewModel.accounts.collectAsStateWithLifecycle()
    val current = viewModel.currentUid
    titledAppScaffold(title = "切换账号", onBack = ToastPresenter::back) { padding ->
        LazyColumn(
            Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(accounts, key = { it.uid }) { account ->
                AccountRow(account, account.uid == current, { viewModel.switchTo(account) }, { viewModel.remove(account) })
            }
        }
    }
}

@Composable
private fun AccountRow(account: LoggedAccount, isCurrent: Boolean, onSwitch: () -> Unit, onRemove: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(Color.White).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ImageComposable(account.avatarUrl, Modifier.size(46.dp).clip(CircleShape).background(Color.LightGray))
        Column(Modifier.weight(1f)) {
            AppText(account.nickname, style = TextStyle(color = colors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold))
            AppText(stringResource(R.string.id_name) + ":" + account.uid, style = TextStyle(color = colors.textSecondary, fontSize = 10.sp))
        }
        if (isCurrent) {
            Spacer(Modifier.size(8.dp).background(Color.Green, CircleShape))
            AppText(stringResource(R.string.devices_account_current), style = TextStyle(color = colors.textPrimary, fontSize = 10.sp))
        } else {
            TextAppButton("切换到账号", onClick = onSwitch)
            TextAppButton("删除", onClick = onRemove)
        }
    }
}
