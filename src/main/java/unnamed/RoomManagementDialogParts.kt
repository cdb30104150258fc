package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/*
 * What the live room's smaller first-commit files name and no file declares: the room page's intents
 * (IntentCoroutine), the dragon game's record list (DragonRecords) with its serializer, and the room management
 * dialog's lists (ManagementDialogKt).
 */

/** What InitialRequestCoroutine sends its first requests through: the room's manager. */
interface InitialRequestHost {
    val target: LiveRoomManager
}

/** An intent to a room's view model: the audience's, or the radio anchor's [Announce]. */
sealed interface Intent2 {
    /** The radio anchor's new announcement for its room (RadioAnchorViewModel.announce). */
    data class Announce(val content: String) : Intent2
}

/** Restart the room with [value] (IntentCoroutine hands it to AudienceViewModel.restart). */
data class IntentData2(val value: String) : Intent2

/** DragonRecords' element serializers, by element: kind 0 is its list of entries. */
class RecordsSerializerLambda(private val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind.toInt()) {
        0 -> ListSerializer(DragonEntry.serializer())
        else -> throw IllegalArgumentException("no element $kind")
    }
}

/** DragonRecords as JSON: `{"list": [entries]}`, the list empty when absent. */
class DragonRecordsSerializer private constructor() : KSerializer<DragonRecords> {
    private val entries = ListSerializer(DragonEntry.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DragonRecords") {
        element("list", entries.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: DragonRecords) =
        encoder.encodeStructure(descriptor) { encodeSerializableElement(descriptor, 0, entries, value.list) }

    override fun deserialize(decoder: Decoder): DragonRecords = decoder.decodeStructure(descriptor) {
        var list: List<DragonEntry>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> list = decodeSerializableElement(descriptor, 0, entries)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("unknown element $index")
            }
        }
        if (list == null) DragonRecords() else DragonRecords(list)
    }

    companion object {
        @JvmField val instance = DragonRecordsSerializer()
    }
}

/**
 * The room management dialog's lists: the kicked out, the muted and the blacklist, a page at a time, and the managers.
 * AdminListViewModel builds it under its names (its three paging flows in the dialog's tab order, [items] the managers);
 * ManagementDialogScreen reads it under its own.
 */
@Suppress("UNCHECKED_CAST")
data class CartState(
    val isLoading: Boolean = false,
    val adminPagingFlow: PagingFlowWrapper<*>,
    val blackListPagingFlow: PagingFlowWrapper<*>,
    val banListPagingFlow: PagingFlowWrapper<*>,
    val items: ItemList = kotlinx.collections.immutable.persistentListOf(),
    private val onRefreshManagers: () -> Unit = {},
) {
    val kickOutFlow: PagingFlowWrapper<Any> get() = adminPagingFlow as PagingFlowWrapper<Any>
    val muteFlow: PagingFlowWrapper<Any> get() = blackListPagingFlow as PagingFlowWrapper<Any>
    val blacklistFlow: PagingFlowWrapper<Any> get() = banListPagingFlow as PagingFlowWrapper<Any>
    val managerList: ItemList get() = items

    fun refreshManagers() = onRefreshManagers()
}

/** The streamer hub's admin list actions on a user ([uid]), as EventMapper kinds 0, 1 and 3 send them to AdminListViewModel. */
data class TransferOwnerIntent(val uid: String) : CartAction2
data class AddAdminIntent(val uid: String) : CartAction2
/** Takes [uid] off the managers; once the backend agrees, DispatchLambda4 kind 16 finds the manager by it. */
data class BanAdminIntent(val uid: String) : PresentableBlockUserState(uid), CartAction2

/** A pull on one of the management dialog's paging lists: the list loads again. */
class BlackListRefreshState(private val items: LazyPagingItems<*>) : () -> Unit {
    override fun invoke() = items.refresh()
}

typealias KickOutRefreshState = BlackListRefreshState
typealias MuteRefreshState = BlackListRefreshState

/** The management dialog's tab row: the union tab row under the names the dialog gives it. */
@Composable
fun GiftTabRow(
    title: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier,
    contentColor: Color,
    selectedTextStyle: TextStyle,
) = GiftTabContent(
    tabs = title, currentPage = selectedTabIndex, modifier = modifier, indicatorColor = contentColor,
    selectedTextStyle = selectedTextStyle, onTabClick = onTabSelected,
)

/** The name a management list shows for one of its users. */
private fun managedName(item: Any?): String =
    (item as? ManagementEntity)?.nickname ?: (item as? MutedUser)?.nickname ?: item?.toString().orEmpty()

/** One of the management dialog's paging lists: a row a user; a tap hands on the row's index. */
@Composable
fun ManagementListContent(items: LazyPagingItems<Any>, onItemClick: (Int) -> Unit, modifier: Modifier) {
    LazyColumn(modifier) {
        items(items.itemCount) { index ->
            Text(managedName(items[index]), Modifier.fillMaxWidth().clickable { onItemClick(index) }.padding(12.dp), color = Color.White)
        }
    }
}

/** The management dialog's managers: a row a manager; a tap hands on the row's index. */
@Composable
fun ManagementListContent(modifier: Modifier, managers: ItemList, onItemClick: (Int) -> Unit) {
    LazyColumn(modifier) {
        items(managers.size) { index ->
            Text(managedName(managers[index]), Modifier.fillMaxWidth().clickable { onItemClick(index) }.padding(12.dp), color = Color.White)
        }
    }
}

/** A failure handed to the audience's room as an event (ErrorHandler): the room is left with its message. */
suspend fun AudienceViewModel.handleEvent(event: UiEvent.ErrorEvent) = handleEvent(ErrorExit(event.error))

/** The audience room's own events (InitialLoadCoroutine): its first load enters the anchor's room. */
enum class AudienceEvents { INITIAL_LOAD }

suspend fun AudienceViewModel.handleEvent(event: AudienceEvents) {
    when (event) {
        AudienceEvents.INITIAL_LOAD -> enterRoom(userId)
    }
}

/** Equality of two values as Kotlin's == (AnonymousScoreUpdate's and DispatchLambda4's field comparisons). */
object ObjectCompare {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** An item of a thread's page (SerializerProvider3 touches its companion before building its list's serializer). */
@kotlinx.serialization.Serializable
class PagingItem

/** The room's top users that the header's row shows (TopUsersComponent): the list as the room state holds it. */
@Suppress("UNCHECKED_CAST")
val ItemList.show: List<InRoomUser> get() = this as List<InRoomUser>

/** The host of a room game's page (WebGameStateProperty reads its webGameState): the game it shows, none at first. */
class PlayGameHost {
    @JvmField var webGameState: PlayGame? = null
}

/** A submitted intent's payload (IntentHandler2): the audience's request to go on stage. */
suspend fun AudienceViewModel.submit(payload: Any?) = submitStageRequest(payload as StageRequest)

/** Whether the app's deferred set-up has asked for the device's id once (initApp). */
object BannerWrapper {
    @JvmField var isInit = false
}

/**
 * Asked for the device's id where the phone's own (IMEI, MEID) can't be read (initApp). What the request reached is in
 * no file: here it reads the system's ANDROID_ID.
 */
class PhoneStateRequester(private val context: android.content.Context) {
    var deviceId: String? = null

    companion object {
        fun request(context: android.content.Context, requester: PhoneStateRequester) {
            requester.deviceId = android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        }
    }
}

/** Hears the end of the beauty kit's set-up (initApp). */
class ShanChart(private val context: android.content.Context) : com.tencent.effect.beautykit.TEBeautyKit.OnInitListener
