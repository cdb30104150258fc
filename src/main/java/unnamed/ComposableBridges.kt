package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// What PagedListContent, RoomBannerViews and RocketIndicators call and no file declares.
// PagedListContent's KeyCreator(28) (a key of the index) is IndexKeyLambdas(28): the built KeyCreator is an SVGA view's
// release ((View) -> Unit), which a key cannot also be.

/** Keys a paged row by its item (kind 14: the feedback list's rows). */
class ItemKeySelector(val kind: Byte) : (Any) -> Any {
    override fun invoke(item: Any): Any = item.hashCode()
}

/** Hands a row's item on to [content] (kind 0: a tapped guild; kinds 26 and 27: a picked file of the union lists). */
class SectionLambda(private val content: (Any?) -> Any?, private val kind: Byte) : MediaHolderCallback, (Any) -> Unit {
    override fun invoke(holder: MediaResourceHolder) {
        content(holder)
    }

    override fun invoke(item: Any) {
        content(item)
    }
}

/** Keys a paged row: kind 3 by the fan club member, kind 27 by the row's position (the posts list). */
class ActionDispatcher3(val kind: Byte) : (Any) -> Any {
    override fun invoke(value: Any): Any = value.hashCode()
}

/** The comments section's item with no comments (PagedListContent kind 13). */
object EmptyComposables {
    val emptyLambda: @Composable LazyItemScope.() -> Unit = { Empty("暂无评论") }
}

/** The post's comments list: its title, and its item with no comments (PagedListContent kind 16). */
object CommentComposables {
    val headerLambda: @Composable LazyItemScope.() -> Unit = { AppText("评论") }
    val emptyLambda: @Composable LazyItemScope.() -> Unit = { Empty("暂无评论") }
}

/**
 * The room's banners (showRoomBanner and its pages, ComposeScopeLambda kind 14). The first commit names their holder
 * SettingsViewModel, whose uiState is the room's bottom progress for its other callers, so these take this second name.
 */
class RoomBannerState(val uiState: List<BannerItem>)

/** A banner of the room (showImageBanner): the first commit's BannerItem. */
typealias ImageBannerInfo = BannerItem

/** The banner's picture. */
val BannerItem.image: String get() = imgUrl

/** Merged composable lambdas; kind 26 is the rocket indicator inside its AnimatedVisibility (showRoomIndicator). */
class ScreenComposableLambda(private val captured: Any?, private val content: Function<*>, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = (@Composable {
        // While the indicator fades out its state is null already, and nothing is drawn.
        if (kind == 7.toByte()) VehicleSection(captured as NobilityCardModel, content as () -> Any?) else (captured as RocketRoomState.IndicatorState?)?.let { renderIndicator(it, true, content as () -> Any?) }
    } as (Composer, Int) -> Unit)(composer, 0)
}

// The composables that ComposableDispatcher's restart kinds 1, 2, 4, 6 and 8 call again, by the modifier first and the
// action: their bodies are in no file, and no file calls them but that restart.

object CallbackPanelKt {
    @JvmStatic
    @Composable
    fun CallbackPanel(modifier: Modifier, onAction: (Any?) -> Unit) = Box(modifier)
}

object CallbackSectionKt {
    @JvmStatic
    @Composable
    fun CallbackSection(modifier: Modifier, onAction: (Any?) -> Unit) = Box(modifier)
}

object CallbackActionsKt {
    @JvmStatic
    @Composable
    fun CallbackActions(modifier: Modifier, onAction: (Any?) -> Unit) = Box(modifier)
}

object CallbackCardKt {
    @JvmStatic
    @Composable
    fun CallbackCard(modifier: Modifier, onAction: (Any?) -> Unit) = Box(modifier)
}

object CallbackRowKt {
    @JvmStatic
    @Composable
    fun CallbackRow(modifier: Modifier, onAction: (Any?) -> Unit) = Box(modifier)
}

/**
 * Banner as Java calls it (RankComponentKt; its Dp spacing gives Banner a name Java cannot call): the Composer by hand,
 * then the changed and default bits; a null argument takes Banner's default.
 */
@JvmName("banner")
fun banner(
    modifier: Modifier, pageCount: Int, loop: Boolean, orientation: Orientation2, contentPadding: PaddingValues?, spacing: Float,
    state: BannerState?, vertical: Alignment.Vertical?, horizontal: Alignment.Horizontal?, content: Any,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = (@Composable {
    Banner(
        modifier, pageCount, loop, orientation, contentPadding ?: PaddingValues(), spacing.dp,
        state ?: rememberSaveable(saver = BannerState.Saver) { BannerState() },
        vertical ?: Alignment.CenterVertically, horizontal ?: Alignment.CenterHorizontally,
        asComposable<@Composable (Int, Int) -> Unit>(content),
    )
} as (Composer, Int) -> Unit)(composer, 0)

/**
 * [lambda] as the function type its caller takes, unchecked. A composable lambda (ComposableLambdaImpl) is every FunctionN
 * at once, but Kotlin's checked cast to a function type counts its arity as 2 and refuses the others.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asComposable(lambda: Any): T = lambda as T
