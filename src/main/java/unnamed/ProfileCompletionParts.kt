package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

// Names that SwitchLambda5 (the dialogs' and sheets' merged one-argument lambdas) uses and no file declares.
// SelectGridItemContent is the grid item that SwitchLambda5 kind 23 built as GridItemContent(list, state): the built
// GridItemContent draws feed items only, so that one caller takes this second name.

object HapticFeedbacks {
    /** HapticFeedback.performHapticFeedback(LongPress), which Java can't call under its mangled name. */
    @JvmStatic
    fun performLongPress(feedback: HapticFeedback) = feedback.performHapticFeedback(HapticFeedbackType.LongPress)
}

/** The back stack's filters (kind 9: an open chat page, dropped before another chat is opened). */
class KeyFilters(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = entry is ChatRoute
}

/** The messages list's model (SwitchLambda5 kind 2): its conversations, and the IM session a mark-read goes to. */
class ConversationsViewModel(@JvmField val eventSink: ChatSession) {
    @JvmField
    val conversations = MutableStateFlow<ImmutableList<UiConversation>>(persistentListOf())
}

/** An item's value changed (kind 19): the item's id and the new value. */
data class ItemValueChanged(val id: Int, val value: Int)

/** The typed text (kind 24), once it is within its limit. */
data class TextChanged(val text: String)

/** The most characters a text takes. */
class LengthLimit(@JvmField val maxLength: Int)

/** What holds a text's [LengthLimit]. */
open class LengthLimitHolder(@JvmField val limit: Any?)

/** The nickname being typed, within its limit. */
class NicknameInput(@JvmField val text: String, limit: LengthLimit) : LengthLimitHolder(limit)

/** The profile that the profile-completion list shows (kind 17). */
class ProfileInfo(
    @JvmField val avatarUrl: String,
    @JvmField val gender: Gender,
    @JvmField val birthday: String,
    @JvmField val nickname: NicknameInput,
)

/** The profile-completion list's items, each its own key and content type. */
enum class ProfileEditItem {
    HINT, AVATAR, GENDER_TITLE, GENDER_SELECTOR, BIRTHDAY_TITLE, BIRTHDAY_SELECTOR, NICKNAME_TITLE, NICKNAME_EDITOR, COMPLETE_BTN
}

// The profile-completion items' bodies are in no file: each shows what it is given; the intents their taps
// send are named in no file, so none is sent.

/** The profile-completion list's fixed items: its hint and the titles over each field. */
object ProfileEditComposables {
    @JvmField
    val hintContent: @Composable LazyItemScope.() -> Unit = { AppText("完善资料", Modifier.padding(16.dp)) }

    @JvmField
    val genderTitleContent: @Composable LazyItemScope.() -> Unit = { AppText("性别", Modifier.padding(16.dp)) }

    @JvmField
    val birthdayTitleContent: @Composable LazyItemScope.() -> Unit = { AppText("生日", Modifier.padding(16.dp)) }

    @JvmField
    val nicknameTitleContent: @Composable LazyItemScope.() -> Unit = { AppText("昵称", Modifier.padding(16.dp)) }
}

/** A text item: the avatar's picture (kind 1) or the birthday. */
class TextItemContent(private val kind: Byte, private val onIntent: (Any?) -> Any?, private val text: String) :
    (LazyItemScope, Composer, Int) -> Unit {
    constructor(onIntent: (Any?) -> Any?, text: String) : this(0, onIntent, text)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = (@Composable {
        if (kind.toInt() == 1) remoteImage(text, Modifier.padding(16.dp).size(80.dp)) else AppText(text, Modifier.padding(16.dp))
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** The gender choice, the chosen one marked. */
class SelectorItemContent(private val gender: Gender, private val onIntent: (Any?) -> Any?, private val kind: Byte) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = (@Composable {
        Row(Modifier.padding(16.dp)) {
            Gender.entries.forEach { AppText(if (it == gender) "● $it" else "○ $it", Modifier.padding(end = 16.dp)) }
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** The nickname's field: text within its limit reaches [onIntent] as [TextChanged] (SwitchLambda5 kind 24). */
class EditorItemContent(private val nickname: NicknameInput, private val onIntent: (Any?) -> Any?, private val kind: Byte) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = (@Composable {
        BasicTextField(
            nickname.text,
            SwitchLambda5(nickname, onIntent, 24) as (String) -> Unit,
            Modifier.fillMaxWidth().padding(16.dp),
        )
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** The list's closing button. */
class ButtonItemContent(private val onIntent: (Any?) -> Any?, private val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = (@Composable {
        AppText("完成", Modifier.padding(16.dp))
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** A grid section: its items (kind 20). */
class GridSection(@JvmField val items: List<*>)

/** The error state that holds a list of items (kind 26). */
class ErrorItemGroup(@JvmField val items: List<*>) : ErrorItem

/** A section's item key (kind 2), a grid's (kind 0): the item as text. */
class SectionKeySelector(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item.toString()
}

class GridKeySelector(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item.toString()
}

/** The items' content types: the item's class. */
object GridContentTypeSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item?.javaClass?.name
}

object ListContentTypeSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item?.javaClass?.name
}

class SectionItemContentType(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass?.name
}

/** A section's item, shown as it is; a tap hands it to [onIntent]. */
class SectionItemContent(private val items: List<*>, private val onIntent: (Any?) -> Any?) :
    (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        AppText(items[index].toString(), Modifier.clickable { onIntent(items[index]) }.padding(8.dp))
    } as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * A list's item, shown as it is; a tap hands it to [onIntent]. SwitchLambda6 kind 5 builds it with the chosen
 * [selected] address too, which its row marks.
 */
class ListItemContent(private val items: List<*>, private val selected: Any?, private val onIntent: (Any?) -> Any?) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    constructor(items: List<*>, onIntent: (Any?) -> Any?) : this(items, null, onIntent)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        val item = items[index]
        val text = if (selected != null && item == selected) "● $item" else item.toString()
        AppText(text, Modifier.fillMaxWidth().clickable { onIntent(item) }.padding(16.dp))
    } as (Composer, Int) -> Unit)(composer, 0)
}

/** A grid's item, shown as it is; a tap puts it in [selected] (kind 23). */
class SelectGridItemContent(private val items: List<*>, private val selected: MutableState<Any?>) :
    (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = (@Composable {
        AppText(items[index].toString(), Modifier.clickable { selected.value = items[index] }.padding(8.dp))
    } as (Composer, Int) -> Unit)(composer, 0)
}

// Names that DispatchLambda5 (the sheets' and rooms' merged one-argument lambdas) uses and no file declares.

/** The local account's uid in the TRTC room the engine joins (DispatchLambda5 kinds 8 and 9). */
val AudienceEngine.localUid: String get() = trtcParams.userId

/** A battle player's stream: its room's, as the audience plays a room's stream by the room id (kind 19). */
val BattleTexture.streamId: String get() = roomId

/** A co-host's link update: their room and uid (kind 9, as BattleUserUpdate for a battle). */
data class CostreamUpdate(val roomId: String, val userId: String)

/** The stream a link or battle mixes in: the other anchor's room and uid, the local uid and what it is for. */
data class StreamTarget(val roomId: String, val userId: String, val localUid: String, val type: StreamType)

/** An account picked in the accounts' list (kind 4). */
data class AccountLoaded(val item: AccountItem)

/** Shows the sheet (SheetActionFunction's type 0), as HideSheetCoroutine3 hides it. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun ShowSheetCoroutine(sheetState: androidx.compose.material3.SheetState) = sheetState.show()
