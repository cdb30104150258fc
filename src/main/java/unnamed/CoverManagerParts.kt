package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation3.runtime.NavKey
import com.obnolia.app.R
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable

// Names that the anchors' and account pages' composable lambdas (ComposeLambdaWrapper) call and no file
// declares: a text in a given style, the slider thumb's colour, the room's state as ChatStateKey.current,
// the anchors' cover manager page, and the collecting of a view model's events.

/** Text in a given style (the charge and cover hints, labels and buttons). */
@Composable
fun BalanceText(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    StyledText(text, modifier, style)

/** The theme's colours as the font size slider's thumb reads them (its accent). */
val SliderDefaultsHolder = LocalAppColors

/** The room's state (its LiveRoomManager, which the room's root provides) as ChatStateKey.current. */
val ChatStateKey.current: AppDependencies
    @Composable @ReadOnlyComposable get() = LocalAppDependencies.current!!

/** The video host's cover manager sheet. */
@Serializable
data object VideoCoverManagerKey : NavKey

/** The cover manager's view model: the account's covers and what the page asks of them. */
typealias CoverManagerViewModel = CoverUploadViewModel

val CoverUploadViewModel.uiState get() = coverState

fun CoverUploadViewModel.onAction(action: CoverEvent) = handleEvent(action)

/** Hands each of [events] to [onEvent] while the screen is started. */
@Composable
fun <T> ObserveAsEvents(events: Flow<T>, onEvent: (T) -> Unit) {
    val owner = LocalLifecycleOwner.current
    LaunchedEffect(events, owner) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { events.collect { onEvent(it) } }
    }
}

/**
 * The anchors' covers: a hint, each cover with its review state and its actions (make it the default
 * cover, delete it), and a tile that picks a picture from the gallery and uploads it as a cover.
 */
@Composable
fun CoverManagerContent(uiState: List<CoverItem>, onAction: (CoverEvent) -> Unit, modifier: Modifier) {
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) onAction(CoverEvent.UploadCover(uri))
    }
    val shape = ThemeLocals.current.cornerShape
    LazyVerticalGrid(
        GridCells.Fixed(3),
        modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            BalanceText(
                stringResource(R.string.streamer_covers_hint),
                style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 14.sp)
            )
        }
        items(uiState, key = { it.id }) { cover ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                ImageComposable(cover.uri, Modifier.fillMaxWidth().aspectRatio(1f).clip(shape), contentScale = ContentScale.Crop)
                BalanceText("状态 ${cover.status}", style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 12.sp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    BalanceText("设为默认", Modifier.clickable { onAction(CoverEvent.SetDefault(cover)) }, TextStyle(color = LocalAppColors.current.primary, fontSize = 12.sp))
                    BalanceText("删除", Modifier.clickable { onAction(CoverEvent.DeleteCover(cover)) }, TextStyle(color = Color.Red, fontSize = 12.sp))
                }
            }
        }
        item(key = "upload") {
            ImageComposable(
                R.drawable.ui_ic_upload_photo,
                Modifier.fillMaxWidth().aspectRatio(1f).clip(shape).background(Color(0xFFF5F5F5)).clickable {
                    picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            )
        }
    }
}

/** The rich text page's update of its TextView (ComposeSlotLambda5 kind 11): [data] shown as HTML. */
class AndroidViewFactory(private val data: String, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) { (view as TextView).text = HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

/** The profile form's avatar before one is picked (ComposeSlotLambda5 kind 14): the upload picture. */
@Composable
fun AvatarEditor() = Image(painterResource(R.drawable.ui_ic_upload_photo), null, Modifier.size(80.dp))
