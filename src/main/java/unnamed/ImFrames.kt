package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The IM socket's frames besides ping, pong, error, auth and msg.pull (PingMessage.kt,
 * AuthResponse, PullMsgRequest): what IMServiceImpl sends and decodes. A conversation id is
 * "c:1:<smaller uid>:<larger uid>", the form the chat screens split.
 */

/** Sent on connect with the logged-in token; answered by an [AuthResponse], code 1 when accepted. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class AuthRequest(@EncodeDefault override val type: String = "auth", val token: String) : ImMessage

/** Asks for the account's conversations; answered by a [ConvListResponse]. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ConvListRequest(@EncodeDefault override val type: String = "conv.list") : ImMessage

/** Marks a conversation read up to a message; the peer gets a [MsgReadAck]. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class MsgReadRequest(
    @EncodeDefault override val type: String = "msg.read",
    @SerialName("conv_id") val convId: String,
    @SerialName("last_read_msg_id") val lastReadMsgId: String = "",
) : ImMessage

/** A text to another account; both sides then get it as a [MsgNewMessage]. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class MsgSendRequest(
    @EncodeDefault override val type: String = "msg.send",
    @SerialName("to_uid") val toUid: Long,
    val content: String,
) : ImMessage

/** Tells the peer of a conversation that this account is typing. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class TypingRequest(@EncodeDefault override val type: String = "typing", @SerialName("conv_id") val convId: String) : ImMessage

/** The server's answer about an account (type user.info.res). */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SessionUpdate(
    @EncodeDefault override val type: String = "user.info.res",
    @SerialName("uid") val targetUid: Long = 0,
    val detail: SessionDetail? = null,
) : ImMessage {
    /** The account the answer is about, as SessionUpdateHandler compares it. */
    val time: Long get() = targetUid
}

/** The peer read a conversation up to [lastReadMsgId]; its wire form is MsgReadAckSerializer's. */
class MsgReadAck(
    override val type: String = "msg.read.ack",
    @JvmField val convId: String = "",
    @JvmField val readUid: Long = 0,
    @JvmField val lastReadMsgId: String = "",
) : ImMessage {
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, type: String?, convId: String?, readUid: Long, lastReadMsgId: String?, marker: Any?) :
        this(type ?: "msg.read.ack", convId ?: "", readUid, lastReadMsgId ?: "")

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<MsgReadAck> = MsgReadAckSerializer.INSTANCE as KSerializer<MsgReadAck>
    }
}

/** One message of a conversation; [createdAt] in milliseconds. */
@Serializable
data class ImChatMessage(
    @SerialName("msg_id") val msgId: String = "",
    @SerialName("conv_id") val convId: String = "",
    @SerialName("from_uid") val fromUid: Long = 0,
    @SerialName("to_uid") val toUid: Long = 0,
    val content: String = "",
    @SerialName("created_at") val createdAt: Long = 0,
)

/** One conversation of the account: the peer (its name and avatar), the last message and how many are unread. */
@Serializable
data class ImConversationItem(
    @SerialName("conv_id") val convId: String = "",
    @SerialName("peer_uid") val peerUid: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    @SerialName("last_msg") val lastMessage: ImChatMessage? = null,
    val unread: Int = 0,
)

/** The answer to a [ConvListRequest]. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ConvListResponse(@EncodeDefault override val type: String = "conv.list.res", val items: List<ImConversationItem> = emptyList()) : ImMessage

/** A message sent in one of the account's conversations, by it or to it. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class MsgNewMessage(@EncodeDefault override val type: String = "msg.new", val msg: ImChatMessage? = null) : ImMessage

/** The answer to a PullMsgRequest: a page of a conversation's messages, oldest first. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class MsgPullResponse(
    @EncodeDefault override val type: String = "msg.pull.res",
    @SerialName("conv_id") val convId: String = "",
    val messages: List<ImChatMessage> = emptyList(),
) : ImMessage

/** Reports an event in a conversation (ChatRepository.reportEvent: a gift is type 4, its data in [extra]). */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ReportEventMessage(
    @EncodeDefault override val type: String = "event.report",
    @SerialName("target_id") val targetId: String,
    @SerialName("event_type") val eventType: Int,
    @SerialName("biz_name") val bizName: String,
    val tm: Long,
    val extra: kotlinx.serialization.json.JsonObject? = null,
) : ImMessage
