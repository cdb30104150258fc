package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** A click that lets one tap through per [intervalMillis]; taps inside the window are ignored. */
fun Modifier.debounceClick(intervalMillis: Long = 500L, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    throttledClickable(enabled, null, null, intervalMillis, onClick)

/** [debounceClick] with the label and role that accessibility reads out. */
fun Modifier.debounceClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    intervalMillis: Long = 500L,
    onClick: () -> Unit,
): Modifier = throttledClickable(enabled, onClickLabel, role, intervalMillis, onClick)

/** [debounceClick] under the name and parameter the gallery bar calls it by. */
fun Modifier.clickableDebounced(composable: () -> Unit): Modifier = debounceClick(onClick = composable)

/** The picker's result callback: a picked [Uri] goes on to [onSelected] with this context; a cancelled pick (null) goes nowhere. */
fun Context.selectorCallback(onSelected: (Context, Uri) -> Unit): (Uri?) -> Unit =
    { uri -> if (uri != null) onSelected(this, uri) }
