package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// What LambdaDispatcher5's kinds (the pickers' events, the back buttons and the bars it draws) call, which no file
// declares. Where the first commit holds the thing under another name, the name here points at it.

// ── The pickers' events: each wraps the picked Uri (kind 1 with the certificate's id as well)
/** A picture picked for a certificate ([certId] the certificate it belongs to); kind 1. */
data class UriAndText(val uri: Uri, val certId: String)

/** A picture picked as the target (kind 7). */
data class UriTarget(val uri: Uri)

/** A picture picked as the source (kind 8). */
data class UriSource(val uri: Uri)

/** The certification forms' picked picture and audio (kinds 24 and 26, and 18 and 20 under LiveCertFormItems.kt's names; kinds 25 and 19 are the first commit's [UploadVideo]). */
data class UploadImage(val uri: Uri) : UploadItem
data class UploadAudio(val uri: Uri) : UploadItem

// ── The back buttons' clicks (kinds 16 and the profile bar's): the same body as ResetAction
typealias EditAction = ResetAction
typealias BackClickAction = ResetAction

// ── Kind 9: the login home's content
/** The login home's logo and its phone login button, which [onClick] answers. */
@Composable
fun HomePageContent(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        AppIcon(R.drawable.ic_logo_horizontal, Modifier.padding(60.dp).fillMaxWidth(), ContentScale.FillWidth)
        Spacer(Modifier.weight(1f))
        TextAppButton(stringResource(R.string.login_btn_phone_login), Modifier.padding(horizontal = 24.dp).fillMaxWidth().height(50.dp), onClick)
        Spacer(Modifier.size(60.dp))
    }
}

// ── Kind 10: the nobility home's bar (HomeScreenCompat's topBar)
@Composable
fun NobilityHomeContent(actionFn: (HomeAction) -> Unit) = topBar(actionFn)

// ── Kind 11: the audio anchor's home bar; back goes to [onEvent]
@Composable
fun AnchorHomeContent(onEvent: (HomeAction) -> Unit) = AppTopBar(title = "", titleColor = Color.White, onBack = { onEvent(HomeAction.Back) })

// ── Kind 21: the premium numbers page's 我的靓号 entry
/** A text button with a trailing [icon]. */
@Composable
fun ComposableButton(text: String, modifier: Modifier = Modifier, color: Color, icon: Any, onClick: () -> Unit) {
    Row(modifier.throttleClickable(onClick = onClick).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, color = color, fontSize = 14.sp)
        (icon as @Composable () -> Unit)()
    }
}

/** The entry's arrow (ComposableSingletons.lambda). */
val premiumNumbersIcon: @Composable () -> Unit = { ResourceImage(R.drawable.ic_arrow_forward, Modifier.size(12.dp)) }

// ── Kind 22: the video prepare page's quality choice
/** The live session the prepare page provides: its state, the quality chosen by index. */
class LiveSession(val state: LiveSessionState)

data class LiveSessionState(val qualityIndex: Int = 0)

val LocalLiveSession = staticCompositionLocalOf { LiveSession(LiveSessionState()) }

fun optionListOf(options: Array<String>): ImmutableList<Any?> = options.toList().toImmutableList()

/** The segmented tabs over [options], [selectedIndex] marked; a tap hands its index to [onSelect]. */
@Composable
fun SegmentedControl(modifier: Modifier, options: ImmutableList<Any?>, selectedIndex: Int, onSelect: (Any?) -> Unit) =
    renderSegmentTab(modifier, options, selectedIndex, onSelectionChange = { onSelect(it) })
