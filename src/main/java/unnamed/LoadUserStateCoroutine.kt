/*
 * Reads the user's profile fields from the user database and copies them into two state holders,
 * the users config and the rooms state.
 */
package unnamed

import atom.core.database.UserDatabase

/** Loads user data */
private suspend fun CollectingViewModel.loadUserState(db: UserDatabase) {
    // The id comes from the provider, not the database, so both copies get it even when profile
    // fields are null.
    val uid = source.provider.currentUserId()

    val meTab = db.userInfoDao().getString(UserField.NICKNAME)
    val image = db.userInfoDao().getString(UserField.AVATAR)
    val anim = db.userInfoDao().getInt(UserField.ANIM_ID_AVATAR)
    val userNum = db.userInfoDao().getString(UserField.USER_NUM)
    val level = db.userInfoDao().getInt(UserField.NOBILITY)
    val adminR = db.userInfoDao().getInt(UserField.PLATFORM_ADMIN)

    // Missing fields become an empty string or 0, and isStreamer is true only when the admin value
    // is above 0, so a null admin value gives false.
    holders.users.config.value = holders.users.getConfig().copy(
        userId = uid,
        nickname = meTab ?: "",
        userNum = userNum ?: "",
        icon = image ?: "",
        state = 1,
        isStreamer = (adminR ?: 0) > 0,
        isTeamVisible = true,
        exp = level ?: 0)

    holders.rooms.state.value = holders.rooms.getState().copy(
        uid = uid,
        nickname = meTab ?: "",
        avatar = image ?: "",
        avatarId = anim ?: 0,
        followed = true,
        userNumber = userNum ?: "",
        nobility = level ?: 0,
    )
}

/** The user-state load as the store's update runs it, with the user's database. */
class LoadUserStateCoroutine(private val viewModel: CollectingViewModel) : suspend (UserDatabase) -> Unit {
    override suspend fun invoke(db: UserDatabase) = viewModel.loadUserState(db)
}
