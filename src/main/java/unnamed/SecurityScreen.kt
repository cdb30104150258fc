/*
 * Shows the account-security list as a white card with three tappable rows, for phone, WeChat and
 * Douyin binding, each with a status subtitle. SecurityScreen holds no state of its own: it reads
 * SecurityState and emits SecurityAction values. SecurityScreenRoot wires it up by collecting the
 * Hilt-provided AuthViewModel's state with collectAsStateWithLifecycle and wrapping the list in
 * baseScaffold under the security title. It routes every row tap and the back press to
 * handleIntent.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obnolia.app.R

@Composable
fun SecurityScreen(
    state: SecurityState,
    modifier: Modifier,
    onAction: (SecurityAction) -> Unit
) {
    // Read once here so the WeChat and Douyin bind actions can carry the current Activity, which
    // may be null.
    val activity = LocalActivity.current
    Column(
        modifier = modifier
            .background(
                color = Color.White,
                shape = LocalAppShapes.current.card
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Status 0 means no phone is bound and shows a placeholder. Any other value shows the
        // number as (+code)number, so code 1 with 5550100 gives (+1)5550100.
        val phoneSubTitle = if (state.bindStatus == 0) "暂未绑定手机号" else "(+${state.countryCode})${state.phoneNumber}"
        TabItem(
            text = "手机号",
            subText = phoneSubTitle,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAction(SecurityAction.BindPhone) }
        )
        ItemDivider(null)
        // As with the phone row, only 0 counts as unbound, and any other status shows as bound.
        val wechatSubTitle = if (state.wechatBindStatus == 0) "未绑定" else "已绑定"
        TabItem(
            text = "微信",
            subText = wechatSubTitle,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAction(SecurityAction.BindWechat(activity)) }
        )
        ItemDivider(null)
        val douyinSubTitle = if (state.douyinBindStatus == 0) "未绑定" else "已绑定"
        TabItem(
            text = "抖音",
            subText = douyinSubTitle,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAction(SecurityAction.BindDouyin(activity)) }
        )
    }
}

@Composable
fun SecurityScreenRoot() {
    val viewModel = hiltViewModel<AuthViewModel>()
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val onAction = viewModel::handleIntent
    val title = stringResource(R.string.setting_title_security)
    val containerColor = Color.White
    val modifier = Modifier.fillMaxSize()
    baseScaffold(
        title = title,
        backgroundColor = containerColor,
        modifier = modifier,
        onBack = { onAction(SecurityAction.Back) },
        content = { paddingValues ->
            SecurityScreen(state = uiState, modifier = Modifier.padding(paddingValues), onAction = viewModel::handleIntent)
        }
    )
}
