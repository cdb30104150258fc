package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One line of a live room's chat records (live_data/get_chat_list), as ChatRecordSerializer reads
 * and writes it: user_id, chat_time, chat_info, to_uid, nickname, to_nickname, each optional.
 */
@Serializable(with = ChatRecord.Serializer::class)
class ChatRecord(
    @JvmField val userId: Int = 0,
    @JvmField val chatTime: Int = 0,
    @JvmField val chatInfo: String = "",
    @JvmField val toUid: Int = 0,
    @JvmField val nickname: String = "",
    @JvmField val toNickname: String = ""
) {
    /** The serializer's form: a clear bit in mask (1 = userId … 32 = toNickname) gives that field its default; marker is null. */
    constructor(mask: Int, userId: Int, chatTime: Int, chatInfo: String?, toUid: Int, nickname: String?, toNickname: String?, marker: Any?) : this(
        if (mask and 1 != 0) userId else 0,
        if (mask and 2 != 0) chatTime else 0,
        if (mask and 4 != 0) chatInfo!! else "",
        if (mask and 8 != 0) toUid else 0,
        if (mask and 16 != 0) nickname!! else "",
        if (mask and 32 != 0) toNickname!! else ""
    )

    /** [ChatRecordSerializer] under the type it reads and writes (the Java class implements the raw GeneratedSerializer). */
    @Suppress("UNCHECKED_CAST")
    object Serializer : KSerializer<ChatRecord> by (ChatRecordSerializer.INSTANCE as KSerializer<ChatRecord>)
}
