package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

// What the rooms' navigation handler (NavEventHandler) reads and pushes, which no file of the first commit declares:
// the chat menu's events (mode 0) and the pages a user card's events open in the audio room (mode 1) and the
// radio room (the other modes).

/** A tap in a room's chat menu. */
sealed interface ChatMenuEvent

@Serializable data object SettingsClicked : ChatMenuEvent

@Serializable data object ChatRecordsClicked : ChatMenuEvent

@Serializable data object ChatListClicked : ChatMenuEvent

@Serializable data object ConversationClicked : ChatMenuEvent

@Serializable data object ContactsClicked : ChatMenuEvent

@Serializable data object ProfileClicked : ChatMenuEvent

/** The room's conversation list. */
@Serializable data object ChatListAction2 : NavKey

/** The room's share sheet: ComposableDispatcher's kind 4 (ShareDialog.kt) draws it, the audience root registering it as AudienceNavKey.Share. */
typealias ContactsAction = AudienceNavKey.Share

/** A user's fans and famous list, in the audio room. */
@Serializable data class FamousKeyData(val userId: String, val nickname: String) : NavKey

/** The same in the radio room. */
@Serializable data class RadioFamousKeyData(val userId: String, val nickname: String) : NavKey

/** A user's gift gallery in the audio room; its makers hand the nickname first, as GalleryDialogData's do. */
@Serializable data class AudioGalleryDialogData(val nickname: String, val uid: String) : NavKey

/** A user's card in the audio room, opened from the card of [source]. */
@Serializable data class AudioUserCardKey(val userId: String, val avatar: String, val nickname: String, val source: String) : NavKey

/** The same in the radio room. */
@Serializable data class RadioUserCardKey(val userId: String, val avatar: String, val nickname: String, val source: String) : NavKey

/** The IM dialog with a user in the audio room (the target's id and name, as ComposeLambdaHolder2 reads them). */
@Serializable data class ImDialogItem(val targetId: String, val targetName: String) : NavKey

/** The same in the radio room. */
@Serializable data class RadioImDialogItem(val targetId: String, val targetName: String) : NavKey

// What the video anchor root's back-stack actions (NavBackStackUpdater) build, which no file of the first commit
// declares.

/** The back stack's removeIf test under the name these call sites give: the same test as ConditionalRemover. */
class BackStackRemover(matcher: (Any?) -> Any?, kind: Byte) : ConditionalRemover(matcher, kind)

/** Clears a back stack (NavBackStackUpdater 24). */
object BackStacks {
    @JvmStatic fun clear(backStack: NavBackStack<*>) = backStack.clear()
}

/** The pages NavBackStackUpdater's kinds 6, 12 and 18 push; no page is registered for them, so they open the wrong-destination page. */
@Serializable data object NextScreen : NavKey

@Serializable data object AppendedScreen : NavKey

@Serializable data object AddedScreen : NavKey

/**
 * The pop tests of NavBackStackUpdater's kinds 22 to 29. Which key each kind keeps is in no file, so each keeps an
 * [ExcludedNavKey] and answers true for every other key, as the sibling pop tests (SwitchLambda3 20 to 27,
 * LambdaDispatcher6 15 to 26) do.
 */
class RouteFilterLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1 as NavKey !is ExcludedNavKey
}

class EntryFilterLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1 as NavKey !is ExcludedNavKey
}

// What ComposeLambdaWrapper3's kinds 11 and 19 restart, which no file of the first commit declares: nothing tells what
// they show, so each takes its place and a tap hands the click on.

/** A screen drawn through [Content]; [stable] is the stability mark its restart lambda reads. */
object ContentScreen {
    @JvmField val stable = 0

    @Composable
    fun Content(modifier: Modifier) = Box(modifier.fillMaxSize())
}

class MessagesEntryState

object MessagesEntryHost {
    @JvmStatic
    @Composable
    fun MessagesEntry(state: MessagesEntryState, onClick: () -> Unit) =
        Box(Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onClick))
}
