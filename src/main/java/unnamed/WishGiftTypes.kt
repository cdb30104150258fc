package unnamed

import android.media.MediaPlayer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Names that the gift and effect files use and that no file declares: MediaInfoListener's video controller.

/** A video player: [handle] is the player it has open, null while none is. */
class VideoController {
    @JvmField var handle: PlayerHandle? = null
}

/** An open player, whose [controller] holds the [MediaPlayer] that plays it. */
class PlayerHandle(@JvmField val controller: Controller) {
    class Controller(val playback: MediaPlayer)
}

/**
 * FetchRemoteGiftsRequest's last step on its request, after method, address and body. No file says what it adds
 * (the client's own plugins already add the headers), so the request goes as it was built.
 */
object RequestDecorator {
    fun decorate(request: io.ktor.client.request.HttpRequestBuilder) = Unit
}

// The room's wish gifts (WishGiftViewModel, GiftCategoriesLoader, CommitAction).

/** A stored gift category as the wish-gift page reads it: its [info] and its gifts. */
data class WishGiftCategory(val info: WishCategoryInfo, val gifts: List<WishGift>)

/** A category's name ([label]) and its state (t_gift_category.state: 1 on), read both as [visibility] and [status]. */
data class WishCategoryInfo(val label: String, val visibility: Int, val status: Int)

/**
 * A stored gift as a wish (t_gift): the gift box's order ([score], its sort, highest first), then its id ([order]).
 * Every stored gift is one the server lists, so it is visible ([visibility] 1) and not withdrawn ([status] 0).
 */
data class WishGift(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val price: Int,
    val order: Int,
    val score: Int,
    val visibility: Int = 1,
    val status: Int = 0,
)

/** Every stored gift category with its gifts, read on [connection] (GiftCategoriesLoader's query). */
fun GiftDao.queryCategoriesWithGifts(connection: androidx.sqlite.SQLiteConnection): List<WishGiftCategory> {
    val gifts = mutableMapOf<Int, MutableList<WishGift>>()
    connection.prepare("SELECT id, category_id, name, thumb_url, price, sort FROM t_gift").use { row ->
        while (row.step()) {
            val gift = WishGift(row.getInt(0), row.getText(2), row.getText(3), row.getInt(4), order = row.getInt(0), score = row.getInt(5))
            gifts.getOrPut(row.getInt(1)) { mutableListOf() }.add(gift)
        }
    }
    val categories = mutableListOf<WishGiftCategory>()
    connection.prepare("SELECT id, gift_class_name, state FROM t_gift_category ORDER BY sort DESC").use { row ->
        while (row.step()) {
            val state = row.getInt(2)
            categories += WishGiftCategory(WishCategoryInfo(row.getText(1), state, state), gifts[row.getInt(0)].orEmpty())
        }
    }
    return categories
}

/** The wish list a room's anchor sets (set_wish_list): the room, when it shows, and the wishes as JSON. */
@kotlinx.serialization.Serializable
data class WishListRequest(val roomId: String, val showTime: Long, val entries: String)

/** The wish page's submit state at first: ready to submit. */
object DefaultStates {
    fun initial(): ActionState = ReadyActionState
}

/** The message an error shows its user. */
val Throwable.userMessage: String? get() = message

/** Starts [block] in [viewModel]'s scope (CommitAction's commit). */
object ViewModelLaunch {
    @JvmStatic
    fun launch(viewModel: androidx.lifecycle.ViewModel, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
        viewModel.viewModelScope.launch(block = block)
}

/** CommitAction's body: submits the wish list. */
class CommitCoroutine(private val viewModel: WishGiftViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.submitWish()
}


/** The gift box's level badge (GiftBoxScreenKt's LevelSection): the badge of [info]'s level with its icon. */
@androidx.compose.runtime.Composable
fun LevelBadge(info: LevelInfo, modifier: androidx.compose.ui.Modifier) = LevelBadge(info.level, modifier, info.iconUrl)
