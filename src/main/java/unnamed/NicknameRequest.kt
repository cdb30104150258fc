package unnamed

/** A new nickname for user [userId] ([UserRepository.updateNickname]). */
data class NicknameRequest(val userId: Int, val nickname: String)
