package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import com.obnolia.app.App
import com.obnolia.app.R

/**
 * The mine tab's page inside the scaffold: the profile list, and the logout confirmation while
 * [showDialog] is set. The logout row only opens the confirmation; its confirm sends
 * [ProfileContentAction.Logout] on.
 */
@Composable
fun ProfileScreenContent(
    statusBarPadding: PaddingValues,
    shareScope: SharedTransitionScope,
    profileContentState: State<ProfileContentState>,
    showDialog: MutableState<Boolean>,
    onClick: (ProfileContentAction) -> Unit,
) {
    shareScope.CompatProfileScreen(profileContentState.value, Modifier.padding(statusBarPadding).consumeWindowInsets(statusBarPadding)) { action ->
        if (action == ProfileContentAction.Logout) showDialog.value = true else onClick(action)
    }
    if (showDialog.value) {
        ConfirmDeleteDialog(
            message = stringResource(R.string.setting_log_out_alert),
            onConfirm = {
                showDialog.value = false
                onClick(ProfileContentAction.Logout)
            },
            onDismiss = { showDialog.value = false },
        )
    }
}

/** The profile list's items: the own user's card with the relation counts, then the function rows. */
fun LazyListScope.ComposeContentBuilder1(
    state: ProfileContentState,
    scope: SharedTransitionScope,
    onClick: (ProfileContentAction) -> Unit,
) {
    item(key = "user") { ProfileUserCard(state) }
    // The nobility item (NobilitySectionContent): the nobility section opens the nobility home at the user's level (the first
    // for none); below it the diamond area (diamondArea): 账户 opens the wallet (AccountRoute.Home), 道具 the shop (ShopHomeRoute).
    item(key = "nobility") {
        Column(Modifier.padding(horizontal = 12.dp)) {
            NobilitySection(state.nobility) { -> ToastPresenter.navigate(NobilityHomeRoute(state.nobility.levelId.coerceAtLeast(1))) }
            DiamondAreaComponent { when (it) { 0 -> ToastPresenter.navigate(AccountHomeKey); 2 -> ToastPresenter.navigate(ShopHomeRoute()) } }
        }
    }
    item(key = "functions") {
        Column(Modifier.padding(horizontal = 12.dp).fillMaxWidth().background(DefaultSurfaceColor, ThemeLocals.current.largeRound)) {
            ProfileFunctionRow(stringResource(R.string.setting_title_settings)) { ToastPresenter.navigate(SettingsHomeRoute) }
            ProfileFunctionRow("在线客服") { onClick(ProfileContentAction.ThanksAuthor) }
            ProfileFunctionRow("复制客服链接") { onClick(ProfileContentAction.CopyAuthorEmail) }
            ProfileFunctionRow("深色模式") { onClick(ProfileContentAction.SwitchDarkTheme) }
            ProfileFunctionRow("系统设置") { onClick(ProfileContentAction.SystemSetting) }
            ProfileFunctionRow(stringResource(R.string.setting_log_out)) { onClick(ProfileContentAction.Logout) }
        }
    }
}

/**
 * The own user's card (UserInfoComponent): 主页 opens the own user page, the avatar the edit page (编辑资料), a relation
 * count its list.
 */
@Composable
private fun ProfileUserCard(state: ProfileContentState) {
    val context = LocalContext.current.applicationContext
    UserInfoComponent(state.userInfo.toBasicInfo(), state.stats) { action ->
        when (action) {
            ProfileAction.HomePage -> (context as? App)?.let { ToastPresenter.navigate(UserProfileKey(it.session.userId)) }
            ProfileAction.Avatar -> ToastPresenter.navigate(EditInfoRoute)
            is ProfileAction.Relation -> ToastPresenter.navigate(RelationKey("", action.code))
        }
    }
}

@Composable
private fun ProfileFunctionRow(label: String, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp), style = TextStyle(fontSize = 14.sp))
}
