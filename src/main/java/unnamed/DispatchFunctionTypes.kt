package unnamed

// What DispatchFunction2's kinds take, which no file of the first commit declares.

/** A remote action in a list; kinds 8 and 9 key it. */
class RemoteActionItem

/** A withdrawal channel in a list; kind 6 keys it. */
class CashOutChannel

/** A player's configuration that kind 12 releases, after detaching its result listener. */
interface ConfigFactory {
    fun setPlayResultListener(listener: Any?)
    fun release()
}

/** An event a view model sends its page (kind 0 takes one). */
interface ViewModelEvent

/** The report dialog file's default, which kind 0 reads. */
object ReportDialogKt {
    val defaultValue: ViewModelEvent? = null
}
