package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation3.runtime.NavKey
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

/**
 * The profile list: the first commit's ComposeContentBuilder (kind 4: the own user's card, the nobility section with
 * the diamond area, the function rows), its parts' taps handed to [ProfileClicks].
 */
fun LazyListScope.ComposeContentBuilder1(
    state: ProfileContentState,
    scope: SharedTransitionScope,
    onClick: (ProfileContentAction) -> Unit,
) {
    ComposeContentBuilder(state, scope, ProfileClicks(state, onClick), 4).invoke(this)
}

/**
 * What the profile list's parts hand on: the card's taps (主页 the own user page, the avatar the edit page (编辑资料),
 * a relation count its list), the nobility section's (开通贵族: the nobility home at the user's level, the first for
 * none) and the diamond area's (账户 the wallet, 真爱团 the own fan club, 道具 the shop), a function row's page, and the rows' actions to [onClick].
 */
class ProfileClicks(private val state: ProfileContentState, private val onClick: (ProfileContentAction) -> Unit) : (Any) -> Unit {
    override fun invoke(action: Any) {
        when (action) {
            is ProfileContentAction -> onClick(action)
            is NavKey -> ToastPresenter.navigate(action)
            ProfileAction.HomePage -> ToastPresenter.navigate(UserProfileKey((ContextInstaller.context as App).session.userId))
            ProfileAction.Avatar -> ToastPresenter.navigate(EditInfoRoute)
            is ProfileAction.Relation -> ToastPresenter.navigate(RelationKey("", action.code))
            "开通贵族" -> ToastPresenter.navigate(NobilityHomeRoute(state.nobility.levelId.coerceAtLeast(1)))
            "账户" -> ToastPresenter.navigate(AccountHomeKey)
            "道具" -> ToastPresenter.navigate(ShopHomeRoute())
            "真爱团" -> ToastPresenter.navigate(FanClubRouteArgs((ContextInstaller.context as App).session.userId))
        }
    }
}
