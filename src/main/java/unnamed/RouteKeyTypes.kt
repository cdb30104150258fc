package unnamed

import androidx.navigation3.runtime.NavKey

/*
 * The route keys that NavSceneLambda's transitions and back-stack predicates test keys against (SettingsRoute and
 * LoginRoute are the settings and login keys, AboutRoute the about page's). No file builds the others, so each is
 * the plainest key under its name; UserInfoActionHandler builds ProfileRoute from a user's id and name.
 */
data object DetailRoute : NavKey
data object StartRoute : NavKey
data object PlayerRoute : NavKey
data class ProfileRoute(val userId: String = "", val userName: String = "") : NavKey
data object SearchRoute : NavKey
data object MainRoute : NavKey
data object HistoryRoute : NavKey
data object LiveRoute : NavKey
data object RoomRoute : NavKey
data object HomeRoute : NavKey
typealias AboutRoute = AboutUsRoute
data object FollowRoute : NavKey
data object MessageRoute : NavKey

