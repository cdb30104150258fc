package core.design.modifiers

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalWindowInfo
import unnamed.dialogWidthOf

/** Sizes a dialog's content to the width [dialogWidthOf] gives for the current window. */
fun Modifier.dialogWidth(): Modifier = composed {
    val windowInfo = LocalWindowInfo.current
    val containerWidth = windowInfo.containerDpSize.width
    val dialogWidth = remember(windowInfo, containerWidth) { derivedStateOf { dialogWidthOf(containerWidth) } }
    width(dialogWidth.value)
}
