package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A PK battle's layout message ([PkMessageHandler], [MatchStore.startSession]): its players, the users shown and
 * muted, and the codes of its mode ([BattleMode]), phase and layout ([BattleLayout]).
 */
@Serializable
data class MatchInfo(
    val players: List<MatchEntry> = emptyList(),
    val users: List<BattleUser> = emptyList(),
    val modeCode: Int = 0,
    val phaseCode: Int = 0,
    val layoutCode: Int = 0,
) {
    val layout: Int get() = layoutCode
    val mode: Int get() = modeCode
}

/** The battle's layout under the name the anchor's PK handler decodes it by. */
typealias PkLayout = MatchInfo

/** One player of a PK battle, matched to the battle's players by [userId]. */
@Serializable
data class MatchEntry(val userId: String = "", val nickname: String = "", val avatar: String = "", val score: Long = 0)

/** The serializer of [MatchEntry], as the battle's player lists name it. */
object MatchEntrySerializer : KSerializer<MatchEntry> by MatchEntry.serializer()

/** One user of a PK battle as the layout message lists them; [muteStatus] 1 is muted. */
@Serializable
data class BattleUser(
    val uid: String = "", val nickname: String = "", val level: Int = 0, val role: Int = 0, val muteStatus: Int = 0,
    val avatar: String = "", val extra: String = "", @SerialName("room_id") val roomId: String = "",
) {
    val userId: String get() = uid
}
