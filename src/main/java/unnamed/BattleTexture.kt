package unnamed

import kotlinx.collections.immutable.toImmutableList

/**
 * One player of a PK battle as its video tile shows it (BattleInfo's steps): the player [id], its [role] in the
 * battle, its [result], its [score] with the [bonus] that breaks ties, the [rank] these give, whether its co-host
 * microphone is on ([isLinkMicEnabled]) and the goods of its shop cart ([carts]).
 */
data class BattleTexture(
    val id: String = "",
    val role: BattleRole = BattleRole.ANCHOR,
    val result: ResultType? = null,
    val score: Long = 0L,
    val bonus: Long = 0L,
    val rank: Int = 0,
    val isLinkMicEnabled: Boolean = false,
    val carts: StableList<RawSnapshot> = emptyList<RawSnapshot>().toImmutableList(),
    val lastUpdateTime: Long = 0L,
    /** Where the player's picture lies in the mixed stream, in fractions of it (TaggedInvoker2 kind 24). */
    val region: TextureRegion = TextureRegion(),
    /** Whether the anchor has turned this player's sound off, and the player's room (TaggedInvoker2 kind 25). */
    val muted: Boolean = false,
    val roomId: String = "",
) {
    /** The player's id as MatchStore matches the layout message's players by it. */
    val userId: String get() = id

    /** The player's id as the PK mute and page actions name the anchor. */
    val anchorId: String get() = id

    /** The tile updated from the layout message's entry for the same player: its score is the message's. */
    fun mergeWith(player: MatchEntry): BattleTexture = copy(score = player.score)
}

/** Where a player of a PK battle stands: the room's anchor, its audience, guests, spectators, those on stage and those applying. */
enum class BattleRole { ANCHOR, AUDIENCE, GUESTS, SPECTATORS, ONSTAGE, APPLY }

/**
 * One goods row of a PK player's shop cart as the room message carries it (BattleInfo.updateList). No file names its
 * fields, so the row is kept as it came: [toCart] is the row the player's tile shows.
 */
class RawSnapshot {
    fun toCart(): RawSnapshot = this
}

/** A list as the screens take it (immutable, so stable for Compose). */
fun <T> Iterable<T>.toStableList(): StableList<T> = toImmutableList()
