package unnamed

import android.app.Activity

/** What the SMS login screen shows: its two fields, the send button's countdown, the region and the open overlays. */
data class SmsLoginState(
    val phoneField: TextFieldState3,
    val codeField: TextFieldState3,
    val codeSender: CountdownJobScheduler,
    val country: CountryCodeItem? = null,
    val agreementChecked: Boolean = false,
    /** The behaviour check shown before a code is sent. */
    val showVerification: Boolean = false,
    val verificationPending: Boolean = false,
    /** Asks to accept the agreement before logging in. */
    val showPrompt: Boolean = false,
    val showCountryPicker: Boolean = false,
)

/** The region a phone number is typed for (the login pages start with 86). */
data class LoginRegionState(val region: CountryCodeItem = CountryCodeItem("86", "中国大陆"))

/** The input of the SMS login screen. */
sealed interface SmsLoginAction {
    data class PhoneChanged(val text: String) : SmsLoginAction
    data class CodeChanged(val text: String) : SmsLoginAction
    data class AgreementChanged(val checked: Boolean) : SmsLoginAction
    data class OpenLink(val url: String) : SmsLoginAction
    data object SendCode : SmsLoginAction
    data object Login : SmsLoginAction
    data object Back : SmsLoginAction
}

/** What a sent SMS code is for; the server gets its name in the `scene` field. */
enum class SmsScene { LOGIN, RESET_PASSWORD, CANCELLATION, MASTER_DEVICE, KICK_OFF_DEVICE, BIND_PHONE }

/** Where a login leaves the user: logged in, a second check, a phone to bind, or a profile still to complete. */
sealed interface LoginStep {
    data object Done : LoginStep
    data object Bind : LoginStep
    data object Failed : LoginStep
    data class Verify(val uid: String, val type: Int) : LoginStep
}

/** The input of the login home's quick page. */
sealed interface HomePage2Action {
    data object SystemUiControl : HomePage2Action
    data object LoginPhone : HomePage2Action
    data object ActiveHomePageSharedElement : HomePage2Action
    data object ShowProtocol : HomePage2Action
    data class LoginWithDouYin(val activity: Activity?) : HomePage2Action
    data class LoginWithWeChat(val activity: Activity?) : HomePage2Action
    data class LoginWithQQ(val activity: Activity?) : HomePage2Action
    /** The carrier one-tap login of this device's number. */
    data class OneKeyLogin(val activity: Activity?) : HomePage2Action
}
