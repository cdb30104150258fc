package unnamed

/**
 * A logged account as MultiActionFunction (kind 0) reads a t_logged_accounts row in another form: build (its is_current
 * as a number), uid, nickname, avatar, level_thumb, token and user_num (its account). The built table keeps no level
 * thumb, so that one is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun LoggedAccount(build: Int, uid: String, nickname: String, avatar: String, levelThumb: String, token: String, userNum: String) =
    LoggedAccount(isCurrent = build != 0, uid = uid, account = userNum, nickname = nickname, avatarUrl = avatar, token = token)
