/* Part of the backend stand-in (see BackendServer.kt): the streamer hub's live records, from the lives that ended
   (close_live keeps each in [BackendState.endedLives]): the anchor's days (live/centre/get_list_data), newest first,
   and the lives of one day (live/centre/get_live_log). Every minute live counts as valid here. */
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A live that ended: its anchor, when it started and ended (ms), and the diamonds it took in. */
class EndedLive(val uid: String, val startedAt: Long, val endedAt: Long, val income: Long)

private fun format(time: Long, pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

/** [ms] as hours, minutes and seconds, as the app's records show a length ("0:01:05"). */
private fun length(ms: Long) = (ms / 1000).let { "%d:%02d:%02d".format(it / 3600, it % 3600 / 60, it % 60) }

internal fun BackendServer.liveCentrePaths() {
    // The anchor's days with an ended live: the day (its first live's start, ms), its length and valid length, its diamonds.
    path("api/api/v1/live/centre/get_list_data") {
        val me = user()
        val days = state.endedLives.filter { it.uid == me.uid }.groupBy { format(it.startedAt, "yyyyMMdd") }
        JsonArray(days.values.reversed().map { lives ->
            val ms = lives.sumOf { it.endedAt - it.startedAt }
            buildJsonObject {
                put("key", lives.first().startedAt); put("point", lives.sumOf { it.income }.toString())
                put("duration", length(ms)); put("valid_duration", length(ms))
            }
        })
    }
    // The lives of one day (yyyyMMdd): each its start and end time, and its length in seconds.
    path("api/api/v1/live/centre/get_live_log") {
        val me = user()
        val day = need("day")
        JsonArray(state.endedLives.filter { it.uid == me.uid && format(it.startedAt, "yyyyMMdd") == day }.map { live ->
            buildJsonObject {
                put("name", format(live.startedAt, "HH:mm:ss")); put("label", format(live.endedAt, "HH:mm:ss"))
                put("unit", "秒"); put("value", (live.endedAt - live.startedAt) / 1000)
            }
        })
    }
}
