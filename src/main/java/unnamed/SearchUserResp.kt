package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A user found by user/search_user_for_number. */
@Serializable
data class SearchUserResp(
    @SerialName("user_id") val userId: String = "",
    @SerialName("nick_name") val nickName: String = "",
    @SerialName("user_number") val userNumber: String = "",
    val avatar: String = "",
    val gender: Int = 0,
)

/** [SearchUserResp] as UserSearchRepository names it. */
typealias SearchResponse = SearchUserResp
