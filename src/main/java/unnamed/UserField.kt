package unnamed

/** The name SaveResponseCoroutine gives the profile keys. */
typealias UserInfoKey = UserField

/** Keys of the signed-in user's profile rows in t_user_info (stored under the entry's name). */
enum class UserField {
    AVATAR, NICKNAME, GENDER, BIRTHDAY, BIO, JOB, HOMETOWN, USER_NUM, NOBILITY, NOBILITY_EXPIRE, PREMIUM,
    VERIFY_VIDEO, VERIFY_AUDIO, VERIFY_PARTY, VERIFY_HOST_INFO, ANIM_ID_AVATAR, ANIM_ID_VEHICLE,
    ANIM_ID_ENTRANCE, ANIM_ID_BUBBLE, FOLLOWED, FOLLOWING, GUESTS, RELATION, PLATFORM_ADMIN, ANCHOR_TYPE,
    GUILD_ID, IN_OFFICIAL_GUILD, ROLE,
}
