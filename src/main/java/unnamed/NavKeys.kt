package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** Launch screen: the root of the back stack (splash, consent, upgrade and token check). */
@Serializable
data object HomeNavKey : NavKey

typealias SplashNavKey = HomeNavKey

/** Home tabs (AppHomeScreen). */
@Serializable
data object HomeSharedNavKey : NavKey

typealias HomeNavKey2 = HomeSharedNavKey

/** Login home (one-tap, SMS, password and third-party sign-in). */
@Serializable
data object LoginNavKey : NavKey

typealias ConnectedHome = LoginNavKey
typealias LoginRoute = LoginNavKey
typealias GuildFirstRoute = LoginNavKey

/** A user's live room / home page. */
@Serializable
data class UserNavKey(val userId: String, val nickname: String) : NavKey

/** A user's profile page. */
@Serializable
data class UserProfileKey(val userId: String) : NavKey
