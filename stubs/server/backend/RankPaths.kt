/* Part of the backend stand-in (see BackendServer.kt): the fan-base ranking, computed from the gifts actually sent
   (gifts.sends, GiftPaths.kt). */
package backend

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** When the period [type] began: 0 today, 1 this week, 2 this month; any other value takes every gift. */
private fun periodStart(type: Int): Long {
    val today = LocalDate.now()
    val day = when (type) {
        0 -> today
        1 -> today.minusDays(today.dayOfWeek.value - 1L)
        2 -> today.withDayOfMonth(1)
        else -> return 0L
    }
    return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

internal fun BackendServer.rankPaths() {
    // The senders of gifts in the period [type], the one who gave most first: each with the diamonds given and place.
    path("api/Famous/queryFamousAnchorWeekTopList") {
        val since = periodStart(str("type")?.toIntOrNull() ?: 0)
        val totals = state.gifts.sends.filter { it.time >= since }.groupBy { it.uid }
            .mapValues { (_, sends) -> sends.sumOf { it.cost } }.entries.sortedByDescending { it.value }
        JsonArray(totals.mapIndexed { i, (uid, score) ->
            val a = state.accounts[uid]
            buildJsonObject {
                put("id", uid); put("name", a?.nickname ?: ""); put("avatar", a?.avatar ?: "")
                put("score", score); put("level", a?.data?.level ?: 0); put("rank", i + 1)
            }
        })
    }
}
