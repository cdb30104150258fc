package unnamed

import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/** What [FileTree] writes: entries at [minPriority] and above, one file a day. */
class LogOptions(val minPriority: Int = Log.DEBUG, val datePattern: String = "yyyy-MM-dd")

/** Appends each log entry to a file in [dir] ([fileName], or one named by the day). */
class FileTree(val dir: File, val fileName: String?, val options: LogOptions) : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int) = priority >= options.minPriority

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val now = Date()
        val name = fileName ?: (SimpleDateFormat(options.datePattern, Locale.US).format(now) + ".log")
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)
        val level = "VDIWEA".getOrElse(priority - Log.VERBOSE) { '?' }
        synchronized(this) {
            runCatching { File(dir, name).appendText("$time $level/${tag ?: "-"}: $message\n" + (t?.let { Log.getStackTraceString(it) + "\n" } ?: "")) }
        }
    }
}

/** Logs to logcat. */
class ConsoleTree : Timber.DebugTree()

/** Hands the app's own log (LogHolder's trees) on to the trees planted in Timber; the message already holds any stack trace. */
object TimberTree : TaggedLogger() {
    override fun performLog(priority: Int, tag: String?, message: String?, t: Throwable?) {
        if (tag != null) Timber.tag(tag)
        Timber.log(priority, message)
    }
}
