package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The settings home (HomeScreenRoot). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.Home")
data object SettingsHomeRoute : NavKey

/** Teen mode (TeenModelRoot). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.TeenMode")
data object TeenModeRoute : NavKey

/** Account security: the phone, WeChat and Douyin bindings (SecurityScreenRoot). */
@Serializable
@SerialName("c.core.navigation.routes.SettingsRoute.Security")
data object SecurityRoute : NavKey
