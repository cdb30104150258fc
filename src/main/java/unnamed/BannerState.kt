package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * What a [Banner] keeps across recompositions and saved state: its number of real pages ([count]) and the
 * page its pager starts on ([pageCount], as Banner names it).
 */
class BannerState @JvmOverloads constructor(startPage: Int = 0, pages: Int = 0) {
    val count: MutableIntState = mutableIntStateOf(pages)
    var pageCount: Int = startPage

    companion object {
        val Saver: Saver<BannerState, *> = listSaver(
            save = { listOf(it.pageCount, it.count.intValue) },
            restore = { BannerState(it[0], it[1]) },
        )
    }
}

/** The value Banner remembers once it has copied the page count and start page into [state]. */
class BannerUpdateScope(val state: BannerState)
