/*
 * Maps a profile key to a UserField and writes the text through userInfoDao. Some keys land on
 * differently named fields, such as emotion on RELATION and user_remark on BIO.
 */
package unnamed

import atom.core.database.UserDatabase

// Per-field update dispatch; unknown keys are ignored.
suspend fun UserDatabase.updateUserProfileField(key: String, text: String) {
    // Gender is the only field stored as an Int; text that is not a number, such as "x", writes 0.
    when (key) {
        "nick_name" -> userInfoDao().setString(UserField.NICKNAME, text)
        "emotion" -> userInfoDao().setString(UserField.RELATION, text)
        "avatar" -> userInfoDao().setString(UserField.AVATAR, text)
        "gender" -> userInfoDao().setInt(UserField.GENDER, text.toIntOrNull() ?: 0)
        "hometown" -> userInfoDao().setString(UserField.HOMETOWN, text)
        "user_remark" -> userInfoDao().setString(UserField.BIO, text)
        "job" -> userInfoDao().setString(UserField.JOB, text)
        "birthday" -> userInfoDao().setString(UserField.BIRTHDAY, text)
        else -> {}
    }
}
