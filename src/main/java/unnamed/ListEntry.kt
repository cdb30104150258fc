package unnamed

import kotlinx.serialization.Serializable

/** One entry of a stored list (`ListManager`/`SetListContinuation`): its [id] and the [key] its rows and commands name it by. */
@Serializable
data class ListEntry(val id: Int = 0, val key: String = "")
