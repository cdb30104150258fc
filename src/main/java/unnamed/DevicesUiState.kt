package unnamed

import atom.core.database.UserDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/*
 * The login-devices page's state and intents (DeviceSetupViewModel, also named DevicesViewModel by its Java
 * callers). AudioAnchorIntentHandler names another RoomCommand (SetAnnouncement/SetBackground with a value),
 * which cannot stand in this two-value enum that DeviceSetupViewModel's `when` covers.
 */

/** The device list's size and which panel is shown: the list ([RoomPanel.MAIN]) or the code form ([RoomPanel.ACTION]). */
data class DeviceUiState(val count: Int, val panel: RoomPanel = RoomPanel.MAIN)

enum class RoomPanel { MAIN, ACTION }

/** What the code form does to the chosen device: make it the main device, or sign it out. */
enum class RoomCommand { SET_MASTER, KICKOFF }

/** The code form: the account's phone, the SMS code typed, the chosen command and the device id it acts on ([extra]). */
data class DeviceFormState(
    val countryCode: String,
    val phone: String,
    val codeInput: TextFieldState3,
    val command: RoomCommand = RoomCommand.SET_MASTER,
    val extra: String = "",
)

sealed interface DevicesUiIntent : IntentRequest {
    data object Back : DevicesUiIntent
    data object Load : DevicesUiIntent
    data object Reset : DevicesUiIntent
    data object Submit : DevicesUiIntent
    data class CodeChanged(val text: String) : DevicesUiIntent
    /** A device's command chosen: [extra] is the device's id. */
    open class FormChanged(val extra: String, val command: RoomCommand) : DevicesUiIntent
}

/** The Java callers' name for [DevicesUiIntent.FormChanged] (a device row's 设为主设备 / 踢出). */
class RoomCommandEvent(extra: String, command: RoomCommand) : DevicesUiIntent.FormChanged(extra, command)

/** This device's row and, when this device is the main one, the account's other devices, which it may manage. */
data class SessionInfo(val current: Item? = null, val others: List<Item> = emptyList())

/** A t_devices row as the device filter reads it. */
typealias Item = UserDeviceEntity

val Item.id: String get() = deviceId

/** 1 for the account's main device. */
val Item.status: Int get() = if (master) 1 else 0

/** The user database's flows that observeUserDb reads; kind 10 is the account's devices (t_devices). */
class UserDbQuery(private val kind: Int) : (UserDatabase) -> Flow<List<UserDeviceEntity>> {
    override fun invoke(db: UserDatabase): Flow<List<UserDeviceEntity>> = when (kind) {
        10 -> db.deviceDao().observeAll()
        else -> throw IllegalArgumentException("no user database query $kind")
    }
}

/** The coroutine body of [DevicesUiIntent.Load]: fetches the devices into t_devices. */
class LoadDevicesCoroutine(private val viewModel: DeviceSetupViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDevices()
    }
}

/** The id of this device, as it is sent in the app-uuid header. */
fun CachedValueResolver.currentId(): String = resolveCachedValue()
