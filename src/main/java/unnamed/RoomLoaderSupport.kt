package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.serialization.Serializable

// What RoomLoader (the audience's room loading) reads of the session, the anchor's state and the live API.

/** Following user [id] (user/follow). */
@Serializable
data class FollowRequest(val id: String)

/** The anchor's state as RoomLoader writes it. */
val UiStateHolder.stateFlow: MutableState<CoreAnchorInfo> get() = state
