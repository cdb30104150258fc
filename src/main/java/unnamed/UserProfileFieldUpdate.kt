package unnamed

import atom.core.database.UserDatabase

// Per-field update dispatch; unknown keys are ignored.
suspend fun UserDatabase.updateUserProfileField(key: String, text: String) {
    // Only these keys are written; "emotion" goes to RELATION and "user_remark" to BIO, and gender
    // becomes 0 when parsing yields null.
    when (key) {
        "nick_name" -> anchorDao().updateText(UserField.NICKNAME, text)
        "emotion" -> anchorDao().updateText(UserField.RELATION, text)
        "avatar" -> anchorDao().updateText(UserField.AVATAR, text)
        "gender" -> anchorDao().updateNumber(UserField.GENDER, LongParser.parse(text) ?: 0)
        "hometown" -> anchorDao().updateText(UserField.HOMETOWN, text)
        "user_remark" -> anchorDao().updateText(UserField.BIO, text)
        "job" -> anchorDao().updateText(UserField.JOB, text)
        "birthday" -> anchorDao().updateText(UserField.BIRTHDAY, text)
        else -> {}
    }
}
