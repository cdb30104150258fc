@file:JvmName("ResultKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A result's [text]; a tap runs [onClick] unless [state] is loading. */
@Composable
fun ResultComponent(state: ShareState, text: String = "", onClick: () -> Unit) {
    AppText(text, Modifier.clickable(enabled = !state.loading.value, onClick = onClick))
}
