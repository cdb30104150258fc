/*
 * Declares per-entry metadata keys that configure a bottom sheet, and a scene that shows one
 * navigation entry in a Material 3 ModalBottomSheet over the entries beneath it. The sheet
 * properties, colour scheme and dismiss flags reach the scene through its constructor. In the
 * shown code, DragHandleKey is the only key read from the entry's metadata.
 */
package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavMetadataKey
import androidx.navigation3.runtime.get
import androidx.navigation3.scene.OverlayScene

/** Metadata of an entry shown as a bottom sheet by [ModalBottomSheetSceneStrategy]. */
@OptIn(ExperimentalMaterial3Api::class)
object SheetPropertiesKey : NavMetadataKey<ModalBottomSheetProperties> {
    @JvmField val instance = this
}

object ColorSchemeKey : NavMetadataKey<ColorScheme3> {
    @JvmField val instance = this
}

object DismissOnBackKey : NavMetadataKey<Boolean> {
    @JvmField val instance = this
}

object ShouldDismissOnClickKey : NavMetadataKey<Boolean> {
    @JvmField val instance = this
}

object DragHandleKey : NavMetadataKey<Boolean> {
    @JvmField val instance = this
}

/** Shows [entry] in a modal bottom sheet over the entries under it; dismissing it goes back. */
@OptIn(ExperimentalMaterial3Api::class)
class ModalBottomSheetScene<T : Any>(
    override val key: Any,
    override val previousEntries: List<NavEntry<T>>,
    override val overlaidEntries: List<NavEntry<T>>,
    private val entry: NavEntry<T>,
    private val properties: ModalBottomSheetProperties,
    val colorScheme: ColorScheme3?,
    private val dismissOnBack: Boolean,
    private val dismissOnClick: Boolean,
    private val onBack: () -> Unit,
) : OverlayScene<T> {
    /**
     * The scene owns only the sheet's entry, and the entries under it stay in previousEntries and
     * overlaidEntries.
     */
    override val entries: List<NavEntry<T>> = listOf(entry)

    /**
     * Dismissing calls onBack when either dismiss flag is set and does nothing when both are
     * false. The drag handle shows unless the metadata sets DragHandleKey to false, so an absent
     * key keeps it.
     */
    override val content: @Composable () -> Unit = {
        ModalBottomSheet(
            onDismissRequest = { if (dismissOnClick || dismissOnBack) onBack() },
            properties = properties,
            dragHandle = if (entry.metadata[DragHandleKey] != false) ({ BottomSheetDefaults.DragHandle() }) else null,
        ) { entry.Content() }
    }
}
