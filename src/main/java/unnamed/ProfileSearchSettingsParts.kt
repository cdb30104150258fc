@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingSource
import androidx.paging.PagingState
import atom.core.database.UserDatabase
import io.ktor.http.HttpMethod
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// What the rank page's header view model (ProfileViewModel.kt) reads and that no file held: its repository, the
// two reads of the signed-in user's own fields, and the factory of its search list's pages.

/** ProfileViewModel's repository: the signed-in user's database reads ([api]) and the server its user search asks. */
class SearchRepository @Inject constructor(val api: UserSessionManager, val client: ApiClient3)

/** The signed-in user's avatar, read from the user's database (ProfileViewModel.loadProfile). */
class LoadAvatarBlock(completion: Continuation<*>?) : suspend (UserDatabase) -> String? {
    override suspend fun invoke(database: UserDatabase): String? = fetchAvatarFromDatabase(database)
}

/** The signed-in user's nickname, read from the user's database (ProfileViewModel.loadProfile). */
class FetchNicknameBlock(completion: Continuation<*>?) : suspend (UserDatabase) -> String? {
    override suspend fun invoke(database: UserDatabase): String? = database.userInfoDao().getString(UserField.NICKNAME)
}

/**
 * The pages of ProfileViewModel's search list for [text]: the users the server finds by that number, each as a
 * title (the nickname) and subtitle (the user number); no text, no rows. [count] and [kind] are kept as the
 * view model hands them.
 */
class SearchSourceFactory(
    private val text: String,
    private val count: Int,
    private val repository: SearchRepository,
    private val kind: Byte,
) : () -> PagingSource<Int, SearchResult> {
    override fun invoke(): PagingSource<Int, SearchResult> = object : PagingSource<Int, SearchResult>() {
        override fun getRefreshKey(state: PagingState<Int, SearchResult>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResult> {
            if (text.isBlank()) return LoadResult.Page(emptyList(), null, null)
            return runCatching {
                val client = (repository.client as ApiClientImpl).httpClient
                withContext(Dispatchers.IO) {
                    SearchUsersRequest(client, HttpMethod.Post, SearchRequest(text), null, "api/api/v1/user/search_user_for_number").run()
                }
            }.fold(
                onSuccess = { response ->
                    if (!response.isSuccess()) return LoadResult.Error(ApiErrorException(response.message))
                    LoadResult.Page(response.data.orEmpty().map { SearchResult(title = it.nickName, subtitle = it.userNumber) }, null, null)
                },
                onFailure = { LoadResult.Error(it) },
            )
        }
    }
}

// What the live room's settings sheet (SettingsDialogKt.SettingsDialogContent) calls and that no file held: its
// section titles, its switch rows in the row style it is handed, and its restart.

/** A section title of the room's settings sheet, in white; [changed], [defaults] and [color] are the caller's flags, kept as handed. */
object TextHelper {
    @JvmStatic
    fun title(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?, text: String) {
        (@Composable {
            Text(text, (modifier ?: Modifier).padding(vertical = 8.dp), style = TextStyle(color = Color.White, fontSize = 15.sp))
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The settings sheet's switch rows: a title, an optional [description] under it and the switch, in [style]'s colours and sizes. */
object TabItem {
    @JvmStatic
    @Composable
    fun SwitchItem(title: String, checked: Boolean, modifier: Modifier, description: String? = null, style: HorizontalActionStyle, onCheckedChange: (Boolean) -> Unit) {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = TextStyle(color = style.text, fontSize = style.radius, fontWeight = style.font))
                if (description != null) Text(description, style = TextStyle(color = style.contentText, fontSize = style.contentRadius))
            }
            Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = style.globalEnabled)
        }
    }

    /** A row with [title] and, at its end, [text] in the content colour; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun textTabItem(title: String, text: String, modifier: Modifier = Modifier, style: HorizontalActionStyle = HorizontalActionDefault.properties(), onClick: () -> Unit) {
        contentTabItem(title, modifier, style, { Text(text, style = TextStyle(color = style.contentText, fontSize = style.contentRadius)) }, onClick)
    }

    /** A row on [style]'s surface and shape with [title] and, at its end, [content]; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun contentTabItem(title: String, modifier: Modifier = Modifier, style: HorizontalActionStyle = HorizontalActionDefault.properties(), content: @Composable () -> Unit, onClick: () -> Unit) {
        Row(
            modifier.fillMaxWidth().clip(style.shape).background(style.surface)
                .clickable(enabled = style.globalEnabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f), style = TextStyle(color = style.text, fontSize = style.radius, fontWeight = style.font))
            content()
        }
    }
}

/**
 * The restart of a dialog's content: [variant] 16 composes SettingsDialogKt.SettingsDialogContent again with its arguments and [flags],
 * 21 SmsCheckerDialog (url, onFinish, onError).
 */
class ScoutContentUpdater(val first: Any?, val flags: Int, val second: Any?, val third: Any?, val variant: Byte) : (Composer, Int) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, variant: Byte) : this(first, flags, second, third, variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (variant.toInt() == 21) SmsCheckerDialogKt.SmsCheckerDialog(first as String?, second as Function0<*>, third as Function1<*, *>, composer, updateChangedFlags(flags or 1))
        else SettingsDialogKt.SettingsDialogContent(first as LocalRoomSettings, second as Modifier, third as Function1<*, *>, composer, updateChangedFlags(flags or 1))
    }
}

/** What the streamer hub's blacklist hands BlacklistViewModel (ActionDispatchCoroutine): only the removal of [ActionRequest3.id]. */
sealed interface BlacklistAction
data class ActionRequest3(val id: String) : BlacklistAction

// What UserCardDialog.kt (RealUserCardDialogScreen, Avatar) calls and no file held.

/** An avatar's load status as Avatar(status, …) reads it: the image shows only when [Ready]. */
enum class AvatarState {
    Loading, Ready, Failed;

    companion object {
        /** The state at index [status]; any other value is [Failed]. */
        fun of(status: Int): AvatarState = entries.getOrElse(status) { Failed }
    }
}

/** The card's top bar: the user's avatar over the card's edge; a tap hands the user's id to [onSelfIdxClick]. */
@Composable
fun UserCardTopBar(userState: SettingsSnapshot, onSelfIdxClick: (String) -> Unit) {
    AvatarImage(size = 80.dp, onClick = { onSelfIdxClick(userState.identity.uid) })
}

/** The card's body: the user's id row (copyable), and for another user's card the follow button, which hands the id to [onDebugFollowClick]. */
@Composable
fun UserCardMainContent(
    userState: SettingsSnapshot,
    isBlackKnight: Boolean,
    isGod: Boolean,
    isSelf: Boolean,
    onChangeClick: (String) -> Unit,
    onDebugFollowClick: (String) -> Unit,
) {
    val uid = userState.identity.uid
    Column(Modifier.fillMaxWidth().padding(top = 44.dp)) {
        IdComponent(0, uid, Modifier)
        if (!isSelf) FollowButtonUiView(false, Modifier, onClick = { onDebugFollowClick(uid) })
    }
}
