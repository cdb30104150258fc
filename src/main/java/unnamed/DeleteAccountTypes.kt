package unnamed

import androidx.compose.runtime.State
import androidx.navigation3.runtime.NavKey
import com.obnolia.app.R

// What the account cancellation (ProcessService, the settings' 注销账号) reads and no file declares.

/**
 * The cancellation's state: the account's dialling [code] and [phone] the SMS goes to, the SMS code field, and
 * [uuid], the cancellation notice kept in t_agreement (empty while none is stored).
 */
data class DeleteAccountUiState(
    val code: String,
    val phone: String,
    val codeField: TextFieldState3,
    val uuid: String = "",
)

/** The cancellation's two steps: the notice to read ([LIST]) and the SMS check ([SMS]). */
enum class DisplayMode { LIST, SMS }

/** The steps under the name the first commit's cancellation body (ComposeScopeLambda kind 3) uses. */
typealias DeleteAccountStep = DisplayMode

/**
 * What ProcessService.onAction takes. Its name in the first commit, DeleteAccountAction, is also the logged
 * accounts' removal (DeleteAccountAction.java), so it stands here under a second name.
 */
sealed interface DeleteAccountIntent

/** Loads the cancellation notice. */
data object LoadDeleteAccountCode : DeleteAccountIntent

/** Cancels the account with the SMS code typed. */
data object ConfirmDeleteAccount : DeleteAccountIntent

/** Sends the SMS code, with the fields the behaviour check adds to the request. */
data class SendDeleteAccountSms(val params: Map<String, String>) : DeleteAccountIntent

/** The SMS code field changed. */
data class InputSmsCode(val text: String) : DeleteAccountIntent

/** Moves to the step [mode]. */
data class SwitchDisplayMode(val mode: DisplayMode) : DeleteAccountIntent

/** A success toast of a view model. */
fun BaseViewModel2.showToastSuccess(text: String) =
    ToastPresenter.show(ToastBuilder().apply { message = text; layout = ToastLayout(R.layout.toast_success) })

/** The cancellation sent with the code the field holds (cancellation_account checks it against the account's phone). */
suspend fun SmsCodeSender.sendSmsCode(code: State<String>) = sendSmsCode(code.value)

/** The signed-in account's store: clearing it logs the account out. */
val SmsCodeSender.accountStore: UserSessionManager get() = userState

suspend fun UserSessionManager.clear() = clearSession()

/** Where a navigation pops back to: [route] (and itself too when [inclusive]). */
data class PopUpToOptions(val route: NavKey, val inclusive: Boolean, val saveState: Boolean)

/** The app's navigator, once the nav host has made it. */
object AppNavigatorHolder {
    val navigator: PendingNavDispatcher? get() = ToastPresenter.navigator
}

fun PendingNavDispatcher.navigate(key: NavKey, options: PopUpToOptions) = navigate(key, options.route)
