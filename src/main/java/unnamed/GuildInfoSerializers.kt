/*
 * Reads and writes a guild's info and a user's pair of levels through private mirror classes that
 * the serialization plugin handles, so any missing key falls back to its default. Each serializer
 * borrows its mirror's descriptor, decodes into the mirror, and copies the mirror's fields in
 * order into the domain class. Encoding goes the other way: it builds a mirror from the domain
 * value and hands it to the mirror's serializer. GuildOwnerInfo's extra constructor sets the
 * nickname or avatar to an empty string wherever its mask bit is set or the value is null.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The owner of a guild as the guild info carries it (owner_info): the owner's nickname and avatar. */
data class GuildOwnerInfo(val nickname: String, val avatar: String) {
    /** Each set bit of [mask] (bit 0 nickname, bit 1 avatar) takes the empty default. */
    constructor(nickname: String?, avatar: String?, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0 || nickname == null) "" else nickname, if (mask and 2 != 0 || avatar == null) "" else avatar)
}

/** [GuildInfoDto] (a guild: its owner, permissions, level and review state), every key optional. */
object GuildInfoDtoSerializer : KSerializer<GuildInfoDto> {
    /**
     * The owner_info object: an absent key leaves an empty string, and after decoding the two
     * values are copied into GuildOwnerInfo.
     */
    @Serializable
    private class Owner(val nickname: String = "", val avatar: String = "")

    /**
     * Field order must match GuildInfoDto's constructor, since both directions pass values by
     * position; swapping two fields of the same type, such as name and notice, would swap them
     * silently.
     */
    @Serializable
    private class Fields(
        val logo: String = "",
        @SerialName("agent_info") val agentInfo: String = "",
        @SerialName("agent_live_count") val agentLiveCount: Int = 0,
        val name: String = "",
        val notice: String = "",
        val num: String = "",
        @Serializable(with = GuildPermissionSerializer::class) val permissions: GuildPermission = GuildPermission(),
        @SerialName("owner_info") val ownerInfo: Owner = Owner(),
        val id: Int = 0,
        @SerialName("level_info") val levelInfo: AnimSetting = AnimSetting(0, null, 0L, 0L, 0L, null, 63, null),
        @SerialName("reject_remark") val rejectRemark: String = "",
        val state: Int = 0,
        @SerialName("user_id") val userId: String = "",
    )

    /**
     * The wire shape is exactly Fields' keys and serial names.
     */
    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): GuildInfoDto = Fields.serializer().deserialize(decoder).let {
        GuildInfoDto(
            it.logo, it.agentInfo, it.agentLiveCount, it.name, it.notice, it.num, it.permissions,
            GuildOwnerInfo(it.ownerInfo.nickname, it.ownerInfo.avatar), it.id, it.levelInfo, it.rejectRemark, it.state, it.userId,
        )
    }

    override fun serialize(encoder: Encoder, value: GuildInfoDto) = Fields.serializer().serialize(
        encoder,
        Fields(
            value.logo, value.agentInfo, value.agentLiveCount, value.name, value.notice, value.num, value.permissions,
            Owner(value.ownerInfo.nickname, value.ownerInfo.avatar), value.id, value.levelInfo, value.rejectRemark, value.state, value.userId,
        ),
    )
}

/** [LevelGroup] (a user's levels as host and as user, as base_info's level_info has them), each optional. */
object LevelGroupSerializer : KSerializer<LevelGroup> {
    /**
     * host fills anchorLevel and user fills userLevel; a missing key takes the default
     * AnimSetting.
     */
    @Serializable
    private class Fields(
        @SerialName("host") val anchorLevel: AnimSetting = AnimSetting(0, null, 0L, 0L, 0L, null, 63, null),
        @SerialName("user") val userLevel: AnimSetting = AnimSetting(0, null, 0L, 0L, 0L, null, 63, null),
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): LevelGroup =
        Fields.serializer().deserialize(decoder).let { LevelGroup(it.anchorLevel, it.userLevel) }

    /**
     * Builds a Fields from the value, so encoding writes the same two keys that decoding reads.
     */
    override fun serialize(encoder: Encoder, value: LevelGroup) =
        Fields.serializer().serialize(encoder, Fields(value.anchorLevel, value.userLevel))
}
