/*
 * Saves the nickname input's current text as the user's nick_name.
 */
package unnamed

internal suspend fun NickNameRepository.saveNickName() {
        val nickName = nickNameInput.currentText()
        updateUserField("nick_name", nickName)
}
