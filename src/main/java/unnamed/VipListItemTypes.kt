package unnamed

// Names that the VIP page's list (ListViewModel3.kt, and LazyItemsContent3.kt that draws its rows) calls and no
// file declared.

/** A record of the VIP list as the page shows it: its time, price, description and date, as texts. */
data class LazyItem(
    val id: Int = 0,
    val titleFruit: String = "",
    val priceFruit: String = "",
    val descFruit: String = "",
    val date: String = "",
)

/** The message that a failure shows in a toast. */
object AddBuilder {
    fun copy(error: Throwable): String? = ComposeErrorFactory.describe(error)
}

/** [time] (milliseconds) written in [pattern]. */
fun formatDate(time: Long, pattern: String): String = DateFormatter.format(time, pattern)
