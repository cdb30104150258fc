package unnamed

import kotlinx.serialization.Serializable

/** The betting message of the monster game: the comma-separated ids of the monsters that can be bet on. */
@Serializable
data class BettingResponse(val ids: String)
