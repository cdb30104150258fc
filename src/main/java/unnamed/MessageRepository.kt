package unnamed

/**
 * Where a room's message handlers put what they decoded: chat lines, effects and bullet actions.
 * BulletOverlayManager implements it; every member ends in [handleEvent].
 */
interface MessageRepository {
    suspend fun handleEvent(action: RoomAction)

    suspend fun addAction(action: RoomAction) = handleEvent(action)

    /** A line for the chat list. */
    suspend fun save(message: UrgentChatItem) = handleEvent(RoomAction.AddUrgentChat(message))

    suspend fun sendAnnotatedMessage(message: ChatMessage) = save(message)

    /** A plain text line for the chat list. */
    suspend fun sendPlainMessage(text: String) = handleEvent(RoomAction.AddToChatList(text))

    suspend fun load(text: String) = sendPlainMessage(text)

    /** A notice of the room (a paid-room change, a co-stream answer, a moderation) as a chat line. */
    suspend fun sendMessage(text: String) = sendPlainMessage(text)

    suspend fun sendNotice(text: String) = sendPlainMessage(text)

    suspend fun applyModeration(text: String) = sendPlainMessage(text)

    /** An entry effect: the compact entry line, the medal's bullet, the entry banner, an animation. */
    suspend fun postEffect(effect: RoomEffect) = when (effect) {
        is RoomEffect.CompactEntry -> handleEvent(
            RoomAction.SendSimpleEntrance(ChatMessageRequest(effect.info.nickname, effect.info.wealthLevel, effect.info.medalName)),
        )
        is RoomEffect.MedalEntry -> handleEvent(
            RoomAction.SendEnterBullet(UserLevelModel.UserLevel(effect.medal.level, effect.medal.name), effect.enterText),
        )
        is RoomEffect.EntranceBanner -> handleEvent(
            RoomAction.PlayEntranceAnimation(effect.resourceId, effect.nickname, effect.avatar, effect.medalName),
        )
        is RoomEffect.Animation -> handleEvent(RoomAction.PlayAnimation(effect.resourceId))
    }

    companion object {
        /** Puts [text] on [repository]'s chat list. */
        suspend fun postMessage(repository: MessageRepository, text: String) = repository.sendPlainMessage(text)
    }
}
