package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * Serializers of the profile and ranking Java data classes, which name them through their companions:
 * each reads and writes the class's fields through a plain serializable record of the same fields.
 */

/** [Rank] (the anchor's place in the day and hour lists): day_rank, hour_rank, total_point, flowing, each optional. */
object RankSerializer : KSerializer<Rank> {
    @Serializable
    private class Fields(
        @SerialName("day_rank") val dayRank: Int = 0,
        @SerialName("hour_rank") val hourRank: Int = 0,
        @SerialName("total_point") val totalPoint: Long = 0,
        val flowing: Long = 0,
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): Rank =
        Fields.serializer().deserialize(decoder).let { Rank(it.dayRank, it.hourRank, it.totalPoint, it.flowing) }

    override fun serialize(encoder: Encoder, value: Rank) =
        Fields.serializer().serialize(encoder, Fields(value.dayRank, value.hourRank, value.totalPoint, value.flowing))
}

/** [FollowInfo] (a user's guest, fan and followed counts): be_visited, fans, follow, each optional. */
object FollowInfoSerializer : KSerializer<FollowInfo> {
    @JvmField
    val instance: FollowInfoSerializer = this

    @Serializable
    private class Fields(@SerialName("be_visited") val beVisited: Int = 0, val fans: Int = 0, val follow: Int = 0)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): FollowInfo =
        Fields.serializer().deserialize(decoder).let { FollowInfo(it.beVisited, it.fans, it.follow) }

    override fun serialize(encoder: Encoder, value: FollowInfo) =
        Fields.serializer().serialize(encoder, Fields(value.beVisited, value.fans, value.follow))
}

/** [ScoutInvitedPerson] (a row of my team): the invited user, when they joined and what their recharges earned. */
object ScoutInvitedPersonSerializer : KSerializer<ScoutInvitedPerson> {
    @Serializable
    private class Fields(
        @SerialName("reg_time") val regTime: Int = 0,
        @SerialName("user_id") val userId: String = "",
        @SerialName("user_avatar") val userAvatar: String = "",
        @SerialName("user_nickname") val userNickName: String = "",
        @SerialName("is_reach") val isReach: Int = 0,
        @SerialName("all_recharge") val allRecharge: String = "",
        @SerialName("recharge_commission") val rechargeCommission: String = "",
        @SerialName("relation_reward") val relationReward: String = "",
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): ScoutInvitedPerson =
        Fields.serializer().deserialize(decoder).let {
            ScoutInvitedPerson(it.regTime, it.userId, it.userAvatar, it.userNickName, it.isReach, it.allRecharge, it.rechargeCommission, it.relationReward)
        }

    override fun serialize(encoder: Encoder, value: ScoutInvitedPerson) =
        Fields.serializer().serialize(
            encoder,
            Fields(value.regTime, value.userId, value.userAvatar, value.userNickName, value.isReach, value.allRecharge, value.rechargeCommission, value.relationReward),
        )
}

/** [GuildPermission] (what a guild member may manage): four flags, 1 when allowed, each optional. */
object GuildPermissionSerializer : KSerializer<GuildPermission> {
    @Serializable
    private class Fields(
        @SerialName("apply_user_admin") val applyUserAdmin: Int = 0,
        @SerialName("live_user_admin") val liveUserAdmin: Int = 0,
        @SerialName("agent_info") val agentInfo: Int = 0,
        @SerialName("profit_admin") val profitAdmin: Int = 0,
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): GuildPermission =
        Fields.serializer().deserialize(decoder).let { GuildPermission(it.applyUserAdmin, it.liveUserAdmin, it.agentInfo, it.profitAdmin) }

    override fun serialize(encoder: Encoder, value: GuildPermission) =
        Fields.serializer().serialize(encoder, Fields(value.applyUserAdmin, value.liveUserAdmin, value.agentInfo, value.profitAdmin))
}

/** [RankItem] (a gift's daily limit, GiftItemDto in its own text): gift_id, max_limit, used, each optional. */
object LocalDateSerializer : KSerializer<RankItem> {
    @Serializable
    private class Fields(
        @SerialName("gift_id") val giftId: Int = 0,
        @SerialName("max_limit") val maxLimit: Int = 0,
        val used: Int = 0,
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): RankItem =
        Fields.serializer().deserialize(decoder).let { RankItem(it.giftId, it.maxLimit, it.used) }

    override fun serialize(encoder: Encoder, value: RankItem) =
        Fields.serializer().serialize(encoder, Fields(value.giftId, value.maxLimit, value.used))
}

/** [UpdateBannerExtra] (a banner's join count): joined, max, banner_id, each optional. */
object UpdateBannerExtraSerializer : KSerializer<UpdateBannerExtra> {
    @Serializable
    private class Fields(val joined: Int = 0, val max: Int = 0, @SerialName("banner_id") val bannerId: Int = 0)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): UpdateBannerExtra =
        Fields.serializer().deserialize(decoder).let { UpdateBannerExtra(it.joined, it.max, it.bannerId) }

    override fun serialize(encoder: Encoder, value: UpdateBannerExtra) =
        Fields.serializer().serialize(encoder, Fields(value.joined, value.max, value.bannerId))
}
