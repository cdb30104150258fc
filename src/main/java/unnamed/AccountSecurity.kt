package unnamed

import android.app.Activity
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Account and security (SecurityScreenRoot). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.Security")
data object SecurityRoute : NavKey

/** Binding or changing the account's phone (LinkPhoneScreen). */
@Serializable
@SerialName("c.core.navigation.routes.CommonRoute.LinkPhone")
data object ContentScopeFour : NavKey

/** The page the security page's phone row opens. */
typealias TargetRoute = ContentScopeFour

/**
 * What the security page shows, from get_bind_state: whether a phone ([bindStatus]; its [countryCode] and
 * [phoneNumber]), WeChat and Douyin are bound (0 none).
 */
data class AccountBindState(
    val bindStatus: Int = 0,
    val countryCode: String = "",
    val phoneNumber: String = "",
    val wechatBindStatus: Int = 0,
    val douyinBindStatus: Int = 0,
)

/** The security page's state under the names its screen and content lambda give it. */
typealias SecurityState = AccountBindState
typealias SecuritySettings = AccountBindState

/** What reaches the security page's view model: its rows and back ([SecurityAction]) and the event bus's sign-in results. */
typealias BindIntent = InternalEvent

/** The security page's rows and its back button. */
sealed interface SecurityAction : InternalEvent {
    data object BindPhone : SecurityAction
    data class BindWechat(val activity: Activity?) : SecurityAction
    data class BindDouyin(val activity: Activity?) : SecurityAction
    data object Back : SecurityAction

    /** The phone page bound a number: the page reads its bind state again. */
    data object PhoneBound : SecurityAction
}

/** Body of bind_phone: the new [phone], its SMS [code] and the third-party [openid] it joins (empty for the own account). */
@Serializable
data class BindPhoneRequest(val phone: String, val code: String, val openid: String)

/** The string fields a request posts as its body, in the order they are put. */
class ParamsBuilder {
    private val params = LinkedHashMap<String, String>()

    fun put(key: String, value: String) {
        params[key] = value
    }

    fun build(): Map<String, String> = params
}

/** The names the repositories give the app's display kinds and its expired-session error. */
typealias ToastMode = ToastType
typealias LoginExpiredException = SessionExpiredException
