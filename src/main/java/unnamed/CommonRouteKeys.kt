package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The feedback list page's key. */
@Serializable
@SerialName("c.core.navigation.routes.CommonRoute.FeedbackList")
data object ContentScopeTwo : NavKey

/** The app upgrade page's key. */
@Serializable
@SerialName("c.core.navigation.routes.CommonRoute.UpgradeAppScreen")
data object PaddingScope : NavKey
