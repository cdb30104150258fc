/*
 * Shows a dialog whose body is the text of the bundled asset OUTDOOR_PROTOCOL.txt, followed by a
 * full-width confirm button. The text is read once after the dialog first composes. Both the
 * button and any dismiss request from the dialog call onDismiss.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties

/**
 * 户外声明对话框
 */
@Composable
fun OutdoorProtocolDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Starts empty, so the dialog first shows blank text until the asset read finishes and this
    // state triggers a recomposition.
    var asset by remember { mutableStateOf("") }

    // Keyed on Unit, so the asset is read once each time the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        asset = context.readAsset("OUTDOOR_PROTOCOL.txt")
    }

    // The same largeRound shape is passed here and used for the column background below, so both
    // use identical corners.
    DialogHost(LocalAppShapes.current.largeRound, onDismissRequest = onDismiss, properties = DialogProperties()) {
        Column(
            modifier = Modifier
                .background(
                    color = White,
                    shape = LocalAppShapes.current.largeRound
                )
        ) {
            Text(asset)
            CommonButton(Modifier.fillMaxWidth(), "确定", onClick = onDismiss)
        }
    }
}
