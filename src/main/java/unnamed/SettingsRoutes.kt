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
