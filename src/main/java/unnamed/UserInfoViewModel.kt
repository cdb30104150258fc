package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Female
import androidx.compose.material.icons.filled.Male
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// A user's profile page (UserInfoScreenRoot, opened by UserProfileKey): its view model, state and small parts.

/** The profile of [userId], read from user/base_info when the page opens, and following the user. */
@HiltViewModel(assistedFactory = UserInfoViewModel.Factory::class)
class UserInfoViewModel @AssistedInject constructor(
    @Assisted @JvmField val userId: String,
    private val api: UserRemoteApi,
    store: PrefsStore,
) : BaseViewModel2() {
    @JvmField val mutableUserState = MutableStateFlow(UserItem(id = userId, isOwner = userId == store.userId))
    val info: StateFlow<UserItem> = mutableUserState.asStateFlow()
    /** [info] under the names the page's action handler (UserInfoActionHandler, FlowCollectAction) reads. */
    @JvmField val userState: StateFlow<UserItem> = info
    val stateFlow: StateFlow<UserItem> get() = info

    init {
        onUiAction(LoadAction)
    }

    /** The page's taps and its load (UserInfoActionHandler holds the body). */
    fun onUiAction(action: ShowItem) {
        UserInfoActionHandler(this).invoke(action)
    }

    suspend fun loadBasic(id: String) {
        val response = api.getUserBasicInfo(UidRequest(id))
        val user = response.data ?: throw ApiException(response.code, response.msg)
        mutableUserState.update {
            it.copy(
                nickname = user.nickname,
                avatar = UserItem.Avatar(user.statistics.player.avatarUrl),
                basicInfo = UserItem.BasicInfo(if (user.gender == 1) Gender.Male else Gender.Female),
                detail = it.detail.copy(signature = user.bio),
                isFollowing = user.isFollow == 1,
                names = it.names.copy(nickname = user.nickname),
                information = UserBirthInfo(user.birthday, user.hometown, user.relation, user.job),
            )
        }
    }

    /** [loadBasic], and whether the user is live now ([UserItem.status]). */
    suspend fun loadWithDetails(id: String) {
        loadBasic(id)
        val live = api.getUserLiveState(UidRequest(id)).data ?: return
        mutableUserState.update { it.copy(status = live.liveState) }
    }

    fun onAction(action: UserPageAction) {
        when (action) {
            UserPageAction.BackAction -> ToastPresenter.back()
            UserPageAction.ClickLiveAction -> ToastPresenter.navigate(UserNavKey(userId, info.value.nickname))
            UserPageAction.ClickChatAction -> ToastPresenter.navigate(ChatRoute(userId, info.value.nickname))
            // The bottom bar's 加关注 / 取消关注: the server follows the user, or stops following.
            UserPageAction.ClickPhoneAction -> launchSafe {
                val response = api.sendAction(ActionRequest(userId.toInt()))
                if (!response.isSuccess) throw ApiException(response.code, response.msg)
                mutableUserState.update { it.copy(isFollowing = !it.isFollowing) }
            }
            else -> Unit
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(userId: String): UserInfoViewModel
    }
}

/** What the profile page shows; [status] 1 while the user is live. */
data class UserItem(
    val nickname: String = "",
    val avatar: Avatar = Avatar(),
    val basicInfo: BasicInfo = BasicInfo(),
    val detail: Detail = Detail(),
    val status: Int = 0,
    val isOwner: Boolean = false,
    val isFollowing: Boolean = false,
    val isBlocked: Boolean = false,
    val id: String = "",
    val isMember: Boolean = false,
    /** The name shown: the viewer's remark for the user where [useRemark], else the nickname. */
    @JvmField val names: Names = Names(),
    @JvmField val useRemark: Boolean = false,
    /** ShowAction's flag. */
    @JvmField val enabled: Boolean = false,
    /** The detail page's sections (ComposeLambdaWrapper2's profile body): personal info, fan club, the animated section, gift wall and extras. */
    val information: UserBirthInfo = UserBirthInfo(),
    val fanClub: UiFanClub = UiFanClub(),
    val sectionState: UserSectionState = UserSectionState(),
    val giftWall: UserGiftWall = UserGiftWall(),
    val extras: List<String> = emptyList(),
) {
    @JvmField val userName: String = nickname

    fun withEnabled(enabled: Boolean) = copy(enabled = enabled)

    data class Names(@JvmField val remark: String = "", @JvmField val nickname: String = "")
    data class Avatar(val url: String = "")
    data class BasicInfo(val gender: Gender = Gender.Female, val city: String = "")
    data class Detail(
        val avatarFrame: String = "",
        val badges: List<String> = emptyList(),
        val extraPrimary: String = "",
        val extraSecondary: String = "",
        val signature: String = "",
    )
}

sealed interface UserPageAction {
    data object BackAction : UserPageAction
    data object ShowMoreAction : UserPageAction
    data object ClickChatAction : UserPageAction
    data object ClickPhoneAction : UserPageAction
    data object ClickLiveAction : UserPageAction
}

enum class AvatarStyle { Default }

@Composable
fun Spacer8(height: Dp) = Spacer(Modifier.height(height))

@Composable
fun UserInfoScreenRootTitle() {}

@Composable
fun GenderIcon(gender: Gender, modifier: Modifier) = Icon(
    if (gender == Gender.Male) Icons.Filled.Male else Icons.Filled.Female, gender.name, modifier,
    tint = if (gender == Gender.Male) Color(0xFF4FC3F7) else Color(0xFFFF6F9C),
)

/** The "live" mark under the avatar while [status] is 1; a tap opens the user's room. */
@Composable
fun AvatarStatus(modifier: Modifier, onAction: (UserPageAction) -> Unit, status: Int) {
    if (status == 1) Text("直播中", modifier.clickable { onAction(UserPageAction.ClickLiveAction) }, Color.White, fontSize = 10.sp)
}

@Composable
fun ProfileExtraText(primary: String, secondary: String, color: Color) {
    AppText(listOf(primary, secondary).filter { it.isNotEmpty() }.joinToString(" "), color = color)
}

/** An icon button beside the profile's tags; nothing while there is no [icon]. */
@Composable
fun ProfileInfoAction(icon: androidx.compose.ui.graphics.painter.Painter?, state: () -> UserItem, onClick: () -> Unit) {
    if (icon != null) Icon(icon, null, Modifier.clickable(onClick = onClick), tint = Color.White)
}
