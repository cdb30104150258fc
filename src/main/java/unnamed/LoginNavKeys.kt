package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** Account-password login. */
@Serializable
data object PwdLoginKey : NavKey

/** The profile form after a first login (nickname, gender, birthday). */
@Serializable
data object CompleteProfileKey : NavKey
