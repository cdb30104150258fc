package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

// What the merged lambdas (ValueMapper, StackActionInvoker) and the reward records' composables read,
// which no file of the first commit declares.

/** The main page's key: the pop predicates (ValueMapper 2, 3 and 5) remove every key above it. */
@Serializable data object NavRouteMain : NavKey

/** The sell page's key, pushed on top by StackActionInvoker 4. */
@Serializable data object SellItemEntry : NavKey

/** The back stack's removeIf test built over a ValueMapper: the same test as ConditionalRemover, under the name this call site gives. */
class ByteSelectorPredicate(block: (Any?) -> Any?, kind: Byte) : ConditionalRemover(block, kind)

/** A validity period as a list keys it (ValueMapper 11 reads [value]). */
data class ValidityPeriodUnit2(val value: Int = 0)

/** A file entry: its [path] (ValueMapper 12 turns it into a [PathSource]). */
data class PathEntry(val path: String)

/** A source read from a file path. */
data class PathSource(val path: String) {
    companion object {
        @JvmStatic fun fromPath(path: String): PathSource = PathSource(path)
    }
}

/** One joiner of a reward round: the avatar and how many times they joined; [value] keys the list (ValueMapper 10). */
data class JoinItemData(val value: String = "", val avatarUrl: String = "", val count: Int = 0)

/** One reward round of the records page: its period, the detail line, the prize image and the joiners ([JoinItemData]); [uuid] keys the page. */
data class RecordItemData(
    val uuid: String = "",
    val period: String = "",
    val detail: String = "",
    val imageUrl: String = "",
    val joined: ItemList = kotlinx.collections.immutable.persistentListOf(),
)

/**
 * The pop test that BackStackPushAction builds before it pushes a details page: like the other pop predicates
 * (LambdaDispatcher6 15 to 26), it removes every key but an [ExcludedNavKey]; [kind] tells which call site made it.
 */
class EntryMatcher(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as NavKey) !is ExcludedNavKey
}

/** The details pages that BackStackPushAction pushes: the item [id] and the [version] it was opened at. */
data class ModelDetailsEntry(val id: String, val version: Float) : NavKey
data class ItemDetailsEntry(val id: String, val version: Float) : NavKey
data class ResultDetailsEntry(val id: String, val version: Float) : NavKey

/** A record of the VIP list drawn as one row (IndexedItemContent): its title, description and date, its price at the end; a tap hands it to [onClick]. */
object LazyItemContent {
    @JvmStatic
    @Composable
    fun render(item: LazyItem, modifier: Modifier?, onClick: (LazyItem) -> Unit) {
        Row(
            (modifier ?: Modifier).clickable { onClick(item) }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(item.titleFruit, fontSize = 15.sp)
                Text(item.descFruit, fontSize = 12.sp)
                Text(item.date, fontSize = 12.sp)
            }
            Text(item.priceFruit, fontSize = 15.sp)
        }
    }
}

/** The index of the item that a long press (LambdaDispatch 0) or a drag (ActionDispatcher6) moved to. */
data class IndexChangedEvent(val index: Int)

/** The room chat's jump to the newest line (LambdaDispatch 7): the list keeps the newest line at index 0. */
class ScrollLaunch(private val state: androidx.compose.foundation.lazy.LazyListState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = state.animateScrollToItem(0)
}

/** What ends that jump (LambdaDispatch 7), however it ends: the list no longer scrolls on its own, so [scrolling] is cleared. */
fun DispatchingLambda(scrolling: androidx.compose.runtime.MutableState<Boolean?>): (Throwable?) -> Unit = { scrolling.value = false }

/** Whether the suite type a Java lambda holds (DispatchCallback 2: the app icon shows on the rail only) is the navigation rail. */
fun isNavigationRail(type: Any?): Boolean = type == androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType.NavigationRail

/** A drawable resource as the Java lambdas draw it (DispatchCallback, UploadMediaPreview): Image's parameters after the resource. */
object ImageComposable2 {
    /** The picture at [uri] (UploadMediaPreview's picked picture). */
    @JvmStatic
    @Composable
    fun uriImage(uri: android.net.Uri, modifier: Modifier, contentScale: androidx.compose.ui.layout.ContentScale) =
        coil3.compose.AsyncImage(model = uri, contentDescription = null, modifier = modifier, contentScale = contentScale)

    @JvmStatic
    @Composable
    fun resourceImage(
        resId: Int,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
        alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
        colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    ) = androidx.compose.foundation.Image(
        androidx.compose.ui.res.painterResource(resId), contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
    )
}

/** One item of the profile's diamond area (DispatchCallback 5 draws its icon). */
class DiamondItem(@JvmField val iconRes: Int)

/** The backend envelope's serializer whose descriptor DispatchLambda7 2 builds (code, msg, alert, data): the lambda reads its [dataSerializer]. */
class ResponseSerializer(@JvmField val dataSerializer: kotlinx.serialization.KSerializer<*>)

/** A grid cell's whole-line span, boxed as a Java span lambda hands it back (Dispatcher 0; GridSpans.lineSpan returns it unboxed under a mangled name). */
fun lineSpanOf(scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope): Any =
    androidx.compose.foundation.lazy.grid.GridItemSpan(scope.maxLineSpan)

/** RoundedCornerShape of [radius] dp (RoundedCornerShape-0680j_4, which Java cannot call). */
fun roundedCornerShape(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
