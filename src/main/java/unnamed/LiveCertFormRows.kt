package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

// Names that DispatchLambda10 (the charge grid, kind 4; the certification forms' items, kinds 7, 8 and 12; the level
// grid, kind 13) calls and no file declares. Where another file holds the thing under another name, the name here
// points at it.

// ── Kinds 7, 8 and 12: the certification forms' states, as ComposeSlot2's agreement rows (kinds 8, 14, 27) take them
typealias MediaApplyUiState = PartyUiState
typealias MediaVerifyUiState = RadioUiState
typealias VideoApplyUiState = VideoUiState

/** A picture field of a certification form: its [id] and the picture picked for it. */
data class FormField(val id: String, val uri: Uri?)

/** The forms' picture fields: the cover; their video and audio (the video form holds no audio). */
val PartyUiState.formFields: List<FormField> get() = listOf(FormField("cover", imageUri))
val PartyUiState.videoUri: Uri? get() = uri
val PartyUiState.audioUri: Uri? get() = fallbackUri
val RadioUiState.formFields: List<FormField> get() = listOf(FormField("cover", cover))
val RadioUiState.videoUri: Uri? get() = video
val RadioUiState.audioUri: Uri? get() = audio
val VideoUiState.formFields: List<FormField> get() = listOf(FormField("cover", cover))
val VideoUiState.videoUri: Uri? get() = video

/** One picture picker a field; the picked picture goes to [onPick] with the field's id. */
@Suppress("UNCHECKED_CAST")
fun addFormFieldItems(scope: LazyListScope, fields: List<FormField>, onPick: Function2<*, *, *>) {
    val pick = onPick as (Uri, String) -> Any?
    for (field in fields) {
        scope.item(field.id) {
            ImageSelectorContainer(Modifier.size(96.dp), onImageSelected = { _, uri -> pick(uri, field.id) }) {
                Text(if (field.uri == null) "上传封面" else "已选择", Modifier.align(Alignment.Center))
            }
        }
    }
}

/** The live types in chips, [selected] marked; a tap hands the type to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun addLiveTypeItems(scope: LazyListScope, types: List<*>, selected: Any?, onSelect: Function1<*, *>) {
    val select = onSelect as (Any?) -> Any?
    scope.item("liveType") {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (type in types) {
                LiveTypeChip(type as AddressItem, type == selected, Modifier) { select(type) }
            }
        }
    }
}

/** The guild row: the guild chosen ([selected], one of [options]) or none; a tap opens the choice ([onClick]). */
fun addStatusItems(scope: LazyListScope, options: List<*>, selected: AddressItem?, onClick: Function0<*>) {
    scope.item("guild") {
        Text("加入公会：" + (selected?.name ?: "不加入"), Modifier.fillMaxWidth().clickable { onClick() })
    }
}

/** The audio form's guild row tapped: the guild choice opens. */
class ScoutClickAction(private val onEvent: (Any?) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = onEvent(OpenGuildPicker)
}

/** The video form's live type tapped. */
class TypeSelectAction(private val onEvent: (Any?) -> Unit, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(type: Any?) = onEvent(LiveTypeSelected(type as AddressItem))
}

// ── Kind 4: the charge grid's hint under the button, and its one item when there are no charge items
object ChargeScreenSingletons {
    val chargeHintContent: @Composable LazyGridItemScope.() -> Unit = { Text(stringResource(R.string.account_top_up_hint)) }
    val emptyContent: @Composable LazyGridItemScope.() -> Unit = { EmptyRewardPlaceholder(Modifier.fillMaxWidth().height(200.dp)) }
}

// ── Kind 13: the level grid; its second list is laid out as the first
typealias SecondContentTypeMapper = IndexedMapper2
typealias SecondLazyGridItemContent = LazyGridItemContent2

object LevelGridSingletons {
    /** The label between the two lists. */
    val labelContent: @Composable LazyGridItemScope.() -> Unit = { Box(Modifier.fillMaxWidth().height(12.dp)) }
    /** A placeholder cell, empty. */
    val placeholderContent: @Composable LazyGridItemScope.(Int) -> Unit = { Box(Modifier.fillMaxWidth().height(12.dp)) }
}

/** A file picker of [mimeType]: shows [label] until a file is picked ([picked]); the picked file goes to [onPicked]. */
@Composable
fun MediaPicker(picked: Uri?, mimeType: String, label: String, onPicked: (Uri) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onPicked(uri) }
    Box(Modifier.size(96.dp).clickable { launcher.launch(mimeType) }) {
        Text(if (picked == null) label else "已选择", Modifier.align(Alignment.Center))
    }
}
