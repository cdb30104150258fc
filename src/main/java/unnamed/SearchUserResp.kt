package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A user found by user/search_user_for_number (atom.core.model.search.SearchUserResp), as SearchUserRespSerializer
 * reads and writes it: user_id, nick_name, user_number, avatar, gender and level_info.
 */
@Serializable(with = SearchUserRespKSerializer::class)
data class ExchangeItemDto(
    @JvmField val userId: String = "",
    @JvmField val nickName: String = "",
    @JvmField val userNumber: String = "",
    @JvmField val avatar: String = "",
    @JvmField val gender: Int = 0,
    @JvmField val levelInfo: AnimSetting = AnimSetting(0, null, 0, 0, 0, null, 63, null),
) {
    /** As the serializer builds it: bit n of [mask] is set when element n was read; the others keep their defaults. */
    constructor(
        mask: Int, userId: String?, nickName: String?, userNumber: String?, avatar: String?, gender: Int,
        levelInfo: AnimSetting?, @Suppress("DEPRECATION_ERROR") marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        if (mask and 1 != 0 && userId != null) userId else "",
        if (mask and 2 != 0 && nickName != null) nickName else "",
        if (mask and 4 != 0 && userNumber != null) userNumber else "",
        if (mask and 8 != 0 && avatar != null) avatar else "",
        if (mask and 16 != 0) gender else 0,
        if (mask and 32 != 0 && levelInfo != null) levelInfo else AnimSetting(0, null, 0, 0, 0, null, 63, null),
    )
}

/** [ExchangeItemDto] under the name of its serial form, as the search requests decode it. */
typealias SearchUserResp = ExchangeItemDto

/** [SearchUserResp] as UserSearchRepository names it. */
typealias SearchResponse = SearchUserResp

/** SearchUserRespSerializer (the first commit's Java serializer, typed raw) as the KSerializer the annotation names. */
@Suppress("UNCHECKED_CAST")
object SearchUserRespKSerializer : KSerializer<ExchangeItemDto> by (SearchUserRespSerializer() as KSerializer<ExchangeItemDto>)
