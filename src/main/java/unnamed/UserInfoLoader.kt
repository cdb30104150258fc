/*
 * Loads all user field rows by key and copies them into the current user state, with missing
 * fields becoming empty strings or a false admin flag.
 */
package unnamed

import atom.core.database.UserDatabase

/**
 * 用户信息加载器
 * 从数据库加载用户展示信息并写入用户状态
 */
internal suspend fun UserInfoLoader.loadUserInfo(database: UserDatabase) {
    val fields = database.userFieldDao().getAll()
        .associateBy { it.key }
    val userStateHolder = session.userStateHolder
    userStateHolder.state.value = userStateHolder.current().copy(
        username = fields[DisplayField.NICKNAME.getUKey()]?.value ?: "",
        avatarUrl = fields[DisplayField.AVATAR.getUKey()]?.value ?: "",
        userUid = fields[DisplayField.USER_NUM.getUKey()]?.value ?: "",
        isPlatformAdmin = (fields[DisplayField.PLATFORM_ADMIN.getUKey()]?.intValue ?: 0) > 0
    )
}
