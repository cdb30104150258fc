package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R

/** A settings row: [text] on the left, [subText] and an arrow on the right. */
@Composable
fun TabItem(text: String, subText: String = "", modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f), style = TextStyle(color = LocalAppColors.current.titleColor, fontSize = 14.sp))
        Text("$subText  >", style = TextStyle(color = Color.Gray, fontSize = 12.sp))
    }
}

/** A settings row with a switch. */
@Composable
private fun SwitchItem(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = TextStyle(color = LocalAppColors.current.titleColor, fontSize = 14.sp))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** The thin line between the rows of a group. */
@Composable
fun ItemDivider(modifier: Modifier?) {
    HorizontalDivider((modifier ?: Modifier).padding(horizontal = 16.dp), thickness = 0.5.dp, color = Color(0xFFEEEEEE))
}

/** The account group: account security, teen mode, switching account, the login devices and cancelling the account open their pages. */
@Composable
fun ItemAccount(onProfileClick: () -> Unit) {
    TabItem(stringResource(R.string.setting_title_security)) { ToastPresenter.navigate(SecurityRoute) }
    ItemDivider(null)
    TabItem(stringResource(R.string.setting_title_teen_mode)) { ToastPresenter.navigate(TeenModeRoute) }
    ItemDivider(null)
    TabItem("切换账号") { ToastPresenter.navigate(SwitchAccountRoute) }
    ItemDivider(null)
    TabItem("登录设备管理") { ToastPresenter.navigate(DevicesRoute) }
    ItemDivider(null)
    TabItem("注销账号") { ToastPresenter.navigate(DeleteAccountRoute) }
}

@Composable
fun ItemGeneral(onThemeClick: () -> Unit) {
    ItemDivider(null)
    TabItem("深色模式", onClick = onThemeClick)
}

/** The push and recommendation switches, read from and sent to the settings home's view model. */
@Composable
fun ItemPrivacy() {
    val viewModel: PushSettingsViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    SwitchItem("推送通知", state.pushEnabled) { viewModel.onEvent(PushSettingsEvent.EnablePush(it)) }
    ItemDivider(null)
    SwitchItem("个性化推荐", state.recommendEnabled) { viewModel.onEvent(PushSettingsEvent.ToggleNotification(it)) }
    ItemDivider(null)
}

@Composable
fun ItemClearCache(onClick: () -> Unit) {
    TabItem("清除缓存", onClick = onClick)
}

/** The update row; while a download runs, [updateProgress] (0 to 1) shows as a percentage. */
@Composable
fun ItemCheckUpdate(updateProgress: Float) {
    TabItem("检查更新", if (updateProgress > 0f) "${(updateProgress * 100).toInt()}%" else "") {}
}

@Composable
fun ItemAbout(onAboutClick: () -> Unit) {
    ItemDivider(null)
    TabItem(stringResource(R.string.setting_title_about_us), onClick = onAboutClick)
}

@Composable
fun ItemLogout(onClick: () -> Unit) {
    TextAppButton(stringResource(R.string.setting_log_out), Modifier.padding(16.dp).fillMaxWidth().height(44.dp), onClick = onClick)
}
