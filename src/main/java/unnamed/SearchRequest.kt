package unnamed

import kotlinx.serialization.Serializable

/** Body of user/search_user_for_number. */
@Serializable
data class SearchRequest(val number: String)
