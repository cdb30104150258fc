package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/*
 * Serializers of the live room's Java data classes, which name them through their companions:
 * each reads and writes the class's fields through a plain serializable record of the same fields.
 */

/** [LiveTitle] (a title the anchor picks): id and title, each optional. */
object LiveTitleSerializer : KSerializer<LiveTitle> {
    @Serializable
    private class Fields(val id: Int = 0, val title: String = "")

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): LiveTitle =
        Fields.serializer().deserialize(decoder).let { LiveTitle(it.id, it.title) }

    override fun serialize(encoder: Encoder, value: LiveTitle) =
        Fields.serializer().serialize(encoder, Fields(value.id, value.title))
}

/** [GallerySenderDto] (who lit a gift of the gallery): nickname, avatar, uid, each optional. */
object GallerySenderDtoSerializer : KSerializer<GallerySenderDto> {
    @Serializable
    private class Fields(val nickname: String = "", val avatar: String = "", val uid: String = "")

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): GallerySenderDto =
        Fields.serializer().deserialize(decoder).let { GallerySenderDto(it.nickname, it.avatar, it.uid) }

    override fun serialize(encoder: Encoder, value: GallerySenderDto) =
        Fields.serializer().serialize(encoder, Fields(value.nickname, value.avatar, value.uid))
}

/** [MonsterRecordItemDto] (a prize of the monster game's record): serial_id, gift_id, gift_icon, gift_name. */
object MonsterRecordItemDtoSerializer : KSerializer<MonsterRecordItemDto> {
    @Serializable
    private class Fields(
        @SerialName("serial_id") val serialId: Int = 0,
        @SerialName("gift_id") val giftId: Int = 0,
        @SerialName("gift_icon") val giftIcon: String = "",
        @SerialName("gift_name") val giftName: String = "",
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): MonsterRecordItemDto =
        Fields.serializer().deserialize(decoder).let { MonsterRecordItemDto(it.serialId, it.giftId, it.giftIcon, it.giftName) }

    override fun serialize(encoder: Encoder, value: MonsterRecordItemDto) =
        Fields.serializer().serialize(encoder, Fields(value.serialId, value.giftId, value.giftIcon, value.giftName))
}

/** [ResultScore] (one side's score at a PK's end): pk_exp, score, uid, each optional. */
object ResultScoreSerializer : KSerializer<ResultScore> {
    @Serializable
    private class Fields(@SerialName("pk_exp") val pkExp: Int = 0, val score: Int = 0, val uid: String = "")

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): ResultScore =
        Fields.serializer().deserialize(decoder).let { ResultScore(it.pkExp, it.score, it.uid) }

    override fun serialize(encoder: Encoder, value: ResultScore) =
        Fields.serializer().serialize(encoder, Fields(value.pkExp, value.score, value.uid))
}

/** [PlayGame] (the page of a room game): url and ratio, both required. */
object PlayGameSerializer : KSerializer<PlayGame> {
    @Serializable
    private class Fields(val url: String, val ratio: Float)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): PlayGame =
        Fields.serializer().deserialize(decoder).let { PlayGame(it.url, it.ratio) }

    override fun serialize(encoder: Encoder, value: PlayGame) =
        Fields.serializer().serialize(encoder, Fields(value.url, value.ratio))
}

/** [Audience] (the page key of a room's audience by its live log): logId, required. */
object AudienceSerializer : KSerializer<Audience> {
    @Serializable
    private class Fields(val logId: Long)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): Audience =
        Fields.serializer().deserialize(decoder).let { Audience(1, it.logId, null) }

    override fun serialize(encoder: Encoder, value: Audience) =
        Fields.serializer().serialize(encoder, Fields(value.logId))
}

/** [StGameCommonExtra] (a room game message's gift ids): gift_ids, "" when absent. */
object StGameCommonExtraSerializer : KSerializer<StGameCommonExtra> {
    @Serializable
    private class Fields(@SerialName("gift_ids") val giftIds: String = "")

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): StGameCommonExtra =
        Fields.serializer().deserialize(decoder).let { StGameCommonExtra(it.giftIds) }

    override fun serialize(encoder: Encoder, value: StGameCommonExtra) =
        Fields.serializer().serialize(encoder, Fields(value.giftIds))
}

/** [SetAnnounceRequest] (the anchor's room announcement): title, required. */
object SetAnnounceRequestSerializer : KSerializer<SetAnnounceRequest> {
    @Serializable
    private class Fields(val title: String)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): SetAnnounceRequest =
        Fields.serializer().deserialize(decoder).let { SetAnnounceRequest(it.title) }

    override fun serialize(encoder: Encoder, value: SetAnnounceRequest) =
        Fields.serializer().serialize(encoder, Fields(value.title))
}

/** [WishListPayload] (one wish of a room's wish list): id, total_num, got_num, each 0 when absent. */
object WishListPayloadSerializer : KSerializer<WishListPayload> {
    @Serializable
    private class Fields(val id: Int = 0, @SerialName("total_num") val totalNum: Int = 0, @SerialName("got_num") val gotNum: Int = 0)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): WishListPayload =
        Fields.serializer().deserialize(decoder).let { WishListPayload(it.id, it.totalNum, it.gotNum) }

    override fun serialize(encoder: Encoder, value: WishListPayload) =
        Fields.serializer().serialize(encoder, Fields(value.id, value.totalNum, value.gotNum))
}

/** [AnonymousScoreUpdate] (the anonymous PK's scores): code, type, content and the sides' scores, each optional. */
object AnonymousScoreUpdateSerializer : KSerializer<AnonymousScoreUpdate> {
    @Serializable
    private class Fields(
        val code: Int = 0,
        val type: Int = 0,
        val content: String = "",
        val data: List<@Serializable(with = ResultScoreSerializer::class) ResultScore> = emptyList(),
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): AnonymousScoreUpdate =
        Fields.serializer().deserialize(decoder).let { AnonymousScoreUpdate(it.code, it.type, it.content, it.data) }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AnonymousScoreUpdate) =
        Fields.serializer().serialize(encoder, Fields(value.code, value.type, value.content, value.data as List<ResultScore>))
}

/** The element serializer of [AnonymousScoreUpdate]'s scores (SerializerProvider3 builds their list from it). */
object ScoreEntrySerializer : KSerializer<ResultScore> by ResultScoreSerializer

/*
 * The element serializers of PagingItem's and PkTopSpenders' lists (SerializerProvider3 builds the lists from
 * them): no file names the elements' type or reads their fields, so each element is kept as its JSON.
 */
object PagingEntrySerializer : KSerializer<JsonElement> by JsonElement.serializer()

object PkTopSpenderSerializer : KSerializer<JsonElement> by JsonElement.serializer()
