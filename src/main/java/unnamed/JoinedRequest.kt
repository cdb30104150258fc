package unnamed

import kotlinx.serialization.Serializable

/** A page of a list call (the likes of the user's posts, invitations, gift logs). */
@Serializable
data class JoinedRequest(val page: Int)
