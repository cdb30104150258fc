package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import coil3.compose.AsyncImage
import com.obnolia.app.R
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Names that the common composables call and no file declared: a grid cell and a list row, the input
// box, the zoomable box's state and modifier, the day detail of the live centre, the splash's background
// picture, the level table's rows, and a user card's state.

/** A grid cell: [item]'s picture, square, over its title. */
@Composable
fun GridItemContent(item: GridItemData, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        RemoteImage(item.image, Modifier.fillMaxWidth().aspectRatio(1f))
        AppText(item.title, maxLines = 1)
    }
}

/** One row of a plain list: a title, with a second line when [subtitle] is given. */
data class ListRowItem(val title: String, val subtitle: String = "")

@Composable
private fun listRow(item: ListRowItem, modifier: Modifier) {
    Column(modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
        AppText(item.title)
        if (item.subtitle.isNotEmpty()) AppText(item.subtitle, style = TextStyle(Color.Gray, 12.sp))
    }
}

/** The row as ListItemRenderer calls it: the compiled form, with the Composer passed by hand. */
val ListRow: (ListRowItem, Modifier, Composer, Int) -> Unit = { item, modifier, composer, _ -> showComposable(composer, 0) { listRow(item, modifier) } }

/** The input box's colours (its outline) and its look. */
fun inputBoxBorder(): TextFieldColors2 = AppTextFieldDefaults.defaultColors()

fun inputBoxShape(): KeyboardOptionsHolder = AppTextFieldDefaults.defaultDimensions()

/** The app's field as the input box calls it in a column: [placeholder] shows while nothing is typed. */
@Composable
fun appTextField(
    state: TextFieldState2,
    onValueChange: (String) -> Unit,
    border: TextFieldColors2,
    shape: KeyboardOptionsHolder,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    placeholder: @Composable () -> Unit,
) = appTextField(
    state = state,
    onValueChange = onValueChange,
    colors = border,
    dimensions = shape,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    placeholder = { placeholder() },
)

/** The input box in a list: the field holds [value] as its text. */
@Composable
fun InputBoxComponent(
    value: String,
    state: TextFieldState2,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) {
    LaunchedEffect(value) { (state as EditJobState).updateText(value) }
    appTextField(
        state = state,
        modifier = modifier,
        onValueChange = onValueChange,
        colors = inputBoxBorder(),
        dimensions = inputBoxShape(),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * The zoom of a zoomable box: scale between [minZoom] and [maxZoom], pan and rotation, each taken only
 * where its flag allows; with [limitPan] the content is kept from leaving the box.
 */
class AnimatedZoomState(
    val maxSize: IntSize,
    val initialZoom: Float,
    val minZoom: Float,
    val maxZoom: Float,
    val fling: Boolean,
    val moveToBounds: Boolean,
    val zoomable: Boolean,
    val pannable: Boolean,
    val rotatable: Boolean,
    val limitPan: Boolean,
) {
    var size by mutableStateOf(maxSize)
    var zoom by mutableFloatStateOf(initialZoom.coerceIn(minZoom, maxZoom))
    var pan by mutableStateOf(Offset.Zero)
    var rotation by mutableFloatStateOf(0f)

    fun transform(panChange: Offset, zoomChange: Float, rotationChange: Float) {
        if (zoomable) zoom = (zoom * zoomChange).coerceIn(minZoom, maxZoom)
        if (rotatable) rotation += rotationChange
        if (pannable) {
            val next = pan + panChange
            pan = if (limitPan) {
                // Scaled content overhangs the box by (zoom - 1) / 2 of its size on each side.
                val maxX = (size.width * (zoom - 1f) / 2f).coerceAtLeast(0f)
                val maxY = (size.height * (zoom - 1f) / 2f).coerceAtLeast(0f)
                Offset(next.x.coerceIn(-maxX, maxX), next.y.coerceIn(-maxY, maxY))
            } else next
        }
    }
}

/** What the inspector shows of the zoom modifier. */
fun AnimatedZoomInspectorInfo(
    key: Any?,
    clip: Boolean,
    state: AnimatedZoomState,
    enabled: (Float, IntSize, IntSize) -> Boolean,
    zoomOnDoubleTap: (Offset) -> Unit,
): InspectorInfo.() -> Unit = {
    name = "animatedZoom"
    properties["key"] = key
    properties["clip"] = clip
    properties["zoomState"] = state
    properties["enabled"] = enabled
    properties["zoomOnDoubleTap"] = zoomOnDoubleTap
}

/** The zoom modifier: gestures change [state] while [enabled] allows (zoom, size, max size), and the content follows it. */
fun AnimatedZoomModifier(
    state: AnimatedZoomState,
    clip: Boolean,
    key: Any?,
    enabled: (Float, IntSize, IntSize) -> Boolean,
    zoomOnDoubleTap: (Offset) -> Unit,
): @Composable Modifier.() -> Modifier = {
    (if (clip) clipToBounds() else this)
        .onSizeChanged { state.size = it }
        .pointerInput(key) { detectTapGestures(onDoubleTap = zoomOnDoubleTap) }
        .pointerInput(key) {
            detectTransformGestures { _, pan, zoom, rotation ->
                if (enabled(state.zoom, state.size, state.maxSize)) state.transform(pan, zoom, rotation)
            }
        }
        .graphicsLayer {
            scaleX = state.zoom
            scaleY = state.zoom
            translationX = state.pan.x
            translationY = state.pan.y
            rotationZ = state.rotation
        }
}

/** One statistic of a day's lives in the live centre (ItemListViewModel4's rows). */
typealias DayRecordLog = RateRow

data class DayRecordLogs(val records: List<DayRecordLog> = emptyList())

/** A day's detail: its live sessions. */
data class DayDetail(val logs: DayRecordLogs = DayRecordLogs())

/** The day's summaries, and whether they are being refreshed. */
data class DayRecordState(val isRefreshing: Boolean = false, val sumArray: List<DaySumRecord> = emptyList())

/** What a tapped day summary reports. */
typealias DayRecordAction = DaySumRecordItemType

@Composable
fun AppRefreshContainer(refreshing: Boolean, onRefresh: () -> Unit, content: @Composable () -> Unit) =
    AppRefreshContainer(isRefreshing = refreshing, onRefresh = onRefresh) { content() }

/** The day's sessions; a tapped one is handed to [onItemClick]. */
@Composable
fun DayDetailContent(detail: DayDetail, modifier: Modifier, onItemClick: (Any?) -> Any?) =
    LogListView(detail.logs, modifier) { onItemClick(it) }

/** A statistic: its title ("name - label") and its value in its unit. */
@Composable
fun LogItem(log: DayRecordLog, onItemClick: (DayRecordLog) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onItemClick(log) }.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        AppText(log.title)
        AppText(log.value + log.unit)
    }
}

/** The splash's background picture at [url]. */
data class BackgroundImage(val url: String)

/** The painters a remote picture shows while it loads and where it fails: the light placeholder, then the default splash. */
object ImageDefaults {
    @Composable
    fun placeholder(): Painter = ColorPainter(Color(0xFFF9F9F9))

    @Composable
    fun error(): Painter = painterResource(R.drawable.launch_splash)
}

/** A remote picture with the painters it shows while loading ([placeholder]) and on failure ([error]). */
@Composable
fun RemoteImage(url: String, modifier: Modifier, contentScale: ContentScale, placeholder: Painter?, error: Painter?) =
    AsyncImage(url, null, modifier, placeholder = placeholder, error = error, contentScale = contentScale)

/** The throttled click of [throttledClickable] as a composed modifier's factory; a tap hands null to [onClick]. */
fun CallbackModifierFactory(
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    interval: Long,
    onClick: (Any?) -> Unit,
): @Composable Modifier.() -> Modifier = { throttledClickable(enabled, onClickLabel, role, interval) { onClick(null) } }

/** A row of the level table: the level, its icon and the score that reaches it. */
data class LevelItem(val id: Int, val iconUrl: String, val score: Long)

/** A cell of the level table; the selected level's cells are in the theme colour. */
@Composable
fun LevelTableCell(text: String, modifier: Modifier, selected: Boolean) {
    Box(modifier, contentAlignment = Alignment.Center) {
        val colors = LocalAppColors.current
        AppText(text, style = TextStyle(if (selected) colors.themeColor else colors.textPrimary, 14.sp))
    }
}

/** A user card's state as its throttled click (ThrottledClickAction3) reads it: whose card it is, and whether the viewer follows them; [userCard] is what the card shows (ComposeContentLambda3 kind 12). */
class SettingsSnapshot(@JvmField val identity: UserInfo5, val isFollowing: Boolean = false, val userCard: UserCardInfo = UserCardInfo())

/** The gift box's bottom-left for its SOS tab (SwitchLambda2 kind 1, id 999): the tab's [text]. */
@Composable
fun SOS_function(text: String, modifier: Modifier?) =
    AppText(text, modifier ?: Modifier, androidx.compose.ui.text.TextStyle(color = androidx.compose.ui.graphics.Color.White, fontSize = 14.sp))

/**
 * A box whose [content] two fingers zoom (1 to 5 times) and pan (SwitchLambda2 kind 3, the image pager);
 * [onGesture] hears each step: its centroid, pan and zoom.
 */
@Composable
fun ZoomableBox(modifier: Modifier, onGesture: (Offset, Offset, Float) -> Unit, content: @Composable () -> Unit) {
    var zoom by androidx.compose.runtime.remember { mutableFloatStateOf(1f) }
    var pan by androidx.compose.runtime.remember { mutableStateOf(Offset.Zero) }
    Box(
        modifier
            .clipToBounds()
            .pointerInput(Unit) {
                detectTransformGestures { centroid, panChange, zoomChange, _ ->
                    zoom = (zoom * zoomChange).coerceIn(1f, 5f)
                    // Back at full size the content returns to its place.
                    pan = if (zoom == 1f) Offset.Zero else pan + panChange
                    onGesture(centroid, panChange, zoomChange)
                }
            }
            .graphicsLayer {
                scaleX = zoom
                scaleY = zoom
                translationX = pan.x
                translationY = pan.y
            },
    ) {
        content()
    }
}
