package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The settings home (HomeScreenRoot). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.Home")
data object SettingsHomeRoute : NavKey

/** The settings entry that menus push: the settings home. */
typealias SettingsRoute = SettingsHomeRoute

/** Teen mode (TeenModelRoot). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.TeenMode")
data object TeenModeRoute : NavKey

/** About us (AboutScreen). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.AboutUs")
data object AboutUsRoute : NavKey

/** The login devices ([DevicesPage]). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.Devices")
data object DevicesRoute : NavKey

// The other settings and shop routes whose serializers LazyProvider gives; no page of them is in any file.

/** 清除缓存 (SettingsRoute.Cache). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.Cache")
data object CacheRoute : NavKey

/** 注销账号 (SettingsRoute.DeleteAccount). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.DeleteAccount")
data object DeleteAccountRoute : NavKey

/** The inviter link (SettingsRoute.LinkInviter). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.LinkInviter")
data object LinkInviterRoute : NavKey

/** The log page (SettingsRoute.Log). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.Log")
data object LogRoute : NavKey

/** My props (ShopRoute.MyProperty). */
@Serializable
@SerialName("c.core.navigation.routes.ShopRoute.MyProperty")
data object MyPropertyRoute : NavKey

/** The premium numbers (ShopRoute.PremiumNum). */
@Serializable
@SerialName("c.core.navigation.routes.ShopRoute.PremiumNum")
data object PremiumNumRoute : NavKey
