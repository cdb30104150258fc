package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text of the lists and records: [rawDate] in milliseconds, shown in the device's locale.
 */
object DateFormatter {
    @JvmStatic
    @JvmOverloads
    fun format(rawDate: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(rawDate))

    /** The running application (for code that no injection reaches). */
    @JvmStatic
    fun app(): android.app.Application = AppRegistry.app

    /** Full date and time with seconds, as the other record lists show it. */
    @JvmStatic
    fun formatTime(time: Long): String = format(time)
}
