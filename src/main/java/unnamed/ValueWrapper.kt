package unnamed

/**
 * One row of a paged list: a record of the detail list (`ShopViewModel`: remark, the user's avatar and nickname,
 * gender, time and status), or a fan-club member (`MemberComponent`: avatar, nickname, badge and companion). [value]
 * is what a click on the row hands on (`ActionDispatchLambda`).
 */
data class ValueWrapper(
    val displayName: String = "",
    val cost: String = "",
    val isVip: String = "",
    val genderLabel: Any? = null,
    val createdAt: String = "",
    val isOnline: Int = 0,
    val avatarUrl: String = cost,
    val nickname: String = isVip,
    val badgeUrl: String = "",
    val companionDays: Long = 0,
    val companionValue: Long = 0,
    val value: Any? = null,
)
