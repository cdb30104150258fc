package unnamed

/**
 * Saves one incoming IM message into the current user's database. Types not listed here are
 * ignored.
 */
suspend fun ChatRepository.SaveMessageCoroutine(message: ImMessage) {
    remoteSource.withUserDb { db ->
        val dao = db.chatDao()
        when (message) {
            is ConvListResponse -> {
                dao.InsertConversations(message.items.map {
                    IMConversationEntity(
                        convId = it.convId,
                        nickname = it.nickname,
                        avatar = it.avatar,
                        lastContent = it.lastMessage?.content ?: "",
                        lastMsgTime = it.lastMessage?.createdAt ?: 0L,
                        lastMsgId = it.lastMessage?.msgId ?: "",
                        unreadCount = it.unread,
                        type = 1,
                        isLiving = false
                    )
                })
            }

            is MsgNewMessage -> message.msg?.let {
                val msgId = it.fromUid
                val conversationId = it.convId

                // The id is turned into a string before it is compared with the current user id.
                val data = toModel(it, conversationId, msgId.toString() == remoteSource.userId)
                LogHolder.instance.tag("IMRepository").debug("saveMessage: msgId=${data.msgId}, createdAt=${data.createdAt}")
                dao.InsertMessage(data)
            }

            is MsgPullResponse -> {
                // A page is stored under the conversation it answers.
                val conversationId = message.convId
                if (conversationId.isNotEmpty()) {
                    // 当前用户 id 只取一次，供整批消息比较
                    val userId = remoteSource.userId
                    dao.InsertMessages(message.messages.map {
                        val data = toModel(it, conversationId, it.fromUid.toString() == userId)
                        data
                    })
                }
            }

            is MsgReadAck -> {
                val receiverData = message.readUid.toString()

                // An ack from the peer tells that it read this account's messages; t_im_message
                // keeps no send state, so nothing is stored. Acks for the current user mark the
                // conversation read up to the message.
                val needSave = receiverData != remoteSource.userId
                if (needSave) {
                    return@withUserDb
                }

                ConversationMessageLookup(message.lastReadMsgId, message.convId)(db)
            }

            else -> {}
        }
    }
}

/** A message of a conversation as t_im_message stores it (text messages are type 1). */
fun ChatRepository.toModel(msg: ImChatMessage, convId: String, isMine: Boolean) = IMMessageEntity(
    msgId = msg.msgId, convId = convId, fromUid = msg.fromUid, msgType = 1, content = msg.content, extra = null,
    createdAt = msg.createdAt, isFromMe = isMine, isRead = isMine
)
