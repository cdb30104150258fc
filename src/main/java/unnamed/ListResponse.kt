package unnamed

import kotlinx.serialization.Serializable

/** A response that is a plain [list] of items (the monster game's opening log). */
@Serializable
data class ListResponse<T>(val list: List<T> = emptyList())
