package unnamed

/**
 * Saves one incoming IM message into the current user's database. Types not listed here are
 * ignored.
 */
suspend fun ChatRepository.SaveMessageCoroutine(message: ImMessage) {
    remoteSource.withUserDb { db ->
        val dao = db.imDao()
        when (message) {
            is ConversationSync -> {
                dao.InsertConversations(message.items.map {
                    ImConversation(
                        peerId = it.conversationId,
                        displayName = it.peerDisplayName,
                        lastMessage = it.lastMessageContent,
                        lastTime = parseTimestamp(it.lastMessageTime),
                        lastMessageId = it.lastMessageId,
                        lastSenderId = it.lastSenderId,
                        lastReadSeq = it.lastReadSeq,
                        seq = it.seq
                    )
                })
            }

            is MessageSend -> message.msg?.let {
                val msgId = it.conversationId
                val conversationId = message.roomId

                // The id is turned into a string before it is compared with the current user id.
                val data = toModel(it, conversationId, msgId.toString() == remoteSource.getUserId())
                LogHolder.instance.tag("IMRepository").debug("saveMessage: msgId=${data.msgId}, createdAt=${data.createdAtMs}")
                dao.InsertMessage(data)
            }

            is MessageBatch -> {
                // A batch is stored under eventSender.token. When the token is null, the whole
                // batch is dropped.
                val conversationId = eventSender.token
                if (conversationId != null) {
                    // 当前用户 id 只取一次，供整批消息比较
                    val userId = remoteSource.getUserId()
                    dao.InsertMessages(message.messages.map {
                        val data = toModel(it, conversationId, it.conversationId.toString() == userId)
                        data
                    })
                }
            }

            is MsgReadAck -> {
                val receiverData = message.receiverId.toString()

                // An ack for a different receiver only marks the message SIGNIFICANT and then
                // returns. Acks for the current user set NORMAL and mark the message read.
                val needSave = receiverData != remoteSource.getUserId()
                if (needSave) {
                    unnamed.DeviceIdQuery(message.messageId)?.let {
                        dao.updateMessageState(message.msgId, it, SendState.SIGNIFICANT)
                    }
                    return@withUserDb
                }

                // When DeviceIdQuery returns null, nothing is updated.
                val result = unnamed.DeviceIdQuery(message.messageId)
                if (result != null) {
                    val id = message.msgId
                    dao.updateMessageState(id, result, SendState.NORMAL)
                    dao.markMessageRead(id)
                }
            }

            else -> {}
        }
    }
}
