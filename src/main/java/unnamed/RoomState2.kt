package unnamed

import java.util.Calendar
import java.util.Date

/** The level limits of a room's ranks, games and private chat (t_settings); the chat flag is on above 0. */
data class LevelLimits(val hour: Int, val day: Int, val contributor: Int, val game: Int, val im: Boolean)

/**
 * What the viewer's level opens in a room: the lucky (category 11) and monster gift tabs, the hour,
 * day and contributor ranks, private chat and games, and whether today's spend reminder is due.
 */
data class RoomState2(
    val luckyGiftsOpen: Boolean = false,
    val monsterGiftsOpen: Boolean = false,
    val hourRankOpen: Boolean = false,
    val dayRankOpen: Boolean = false,
    val contributorRankOpen: Boolean = false,
    val imOpen: Boolean = false,
    val gamesOpen: Boolean = false,
    val spendReminderDue: Boolean = false,
)

object DateUtil {
    /** Whether [a] and [b] fall on the same calendar day here. */
    fun isSameDay(a: Date, b: Date): Boolean {
        val x = Calendar.getInstance().apply { time = a }
        val y = Calendar.getInstance().apply { time = b }
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR)
    }
}

/** The closed room page's loading state. */
enum class LiveClosedLoading { DEFAULT }

/** Whether the viewer lets rooms play animations (the room settings' play-animation switch). */
var ToastPresenter.enabled: Boolean
    get() = CacheState.animationsEnabled
    set(value) {
        CacheState.animationsEnabled = value
    }

/** The room's animation switch and the generation of the animations prepared under it. */
object CacheState {
    @Volatile
    var animationsEnabled = true
    val generation = kotlinx.coroutines.flow.MutableStateFlow(0)

    /** Drops what was prepared under the old switch: the next animation is prepared again. */
    fun invalidateAll() {
        generation.value = generation.value + 1
    }
}
