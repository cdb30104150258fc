/*
 * Builds the upgrade prompt. UpgradeDialog hosts RealUpdateDialog, which draws the update artwork
 * at a fixed 0.928 width-to-height ratio and centers Content over it. Content stacks the version
 * title, scrollable release notes and the caller's footer, which here is the update button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.obnolia.app.R

@Composable
fun Content(version: String, content: String, modifier: Modifier, footer: @Composable ColumnScope.() -> Unit) {
    Column(modifier.padding(12.dp), Arrangement.spacedBy(12.dp), Alignment.Start) {
        Text("新版本:$version", style = TextStyle(LocalAppColors.current.textPrimary, 16.sp, FontWeight.SemiBold))
        // weight(1F) gives the notes box whatever height is left after the title and footer, so
        // long notes scroll instead of pushing the footer out of view.
        Box(Modifier.fillMaxWidth().weight(1F)) {
            // Release notes text, recomputed only when the content changes
            val notes by remember(content) { derivedStateOf { content.replace("\\n", "\n") } }
            // matchParentSize holds the text to the box's bounds, which gives verticalScroll a
            // fixed viewport.
            Text(
                notes, Modifier.matchParentSize().verticalScroll(rememberScrollState()), style = TextStyle(LocalAppColors.current.textSecondary, 14.sp)
            )
        }
        footer()
    }
}


@Composable
fun RealUpdateDialog(upg: UpgradeInfo, footer: @Composable ColumnScope.() -> Unit) {
    BoxWithConstraints(
        Modifier.fillMaxWidth().aspectRatio(0.928F).paint(
            painterResource(R.drawable.common_update_dialog), alignment = Alignment.TopCenter, contentScale = ContentScale.FillWidth
        )
    ) {
        // Centers the text area over the artwork at 94.6% of its width and 74.8% of its height.
        Content(upg.version, upg.content, Modifier.fillMaxWidth(0.946F).fillMaxHeight(0.748F).align(Alignment.Center), footer)
    }
}

@Composable
fun UpgradeDialog(upg: UpgradeInfo, searchBack: (UpgradeInfo) -> Unit, onDismiss: () -> Unit) {
    // Both DialogProperties flags are the negation of forceUpdate, so a forced upgrade cannot be
    // dismissed by back press or by tapping outside.
    DialogHost(
        filledColor = Color.Transparent, properties = DialogProperties(!upg.forceUpdate, !upg.forceUpdate), onDismissRequest = onDismiss
    ) {
        RealUpdateDialog(upg) {
            // The button passes the same UpgradeInfo to searchBack and does not call onDismiss
            // itself.
            Button({ searchBack(upg) }, Modifier.fillMaxWidth()) {
                Text("立即更新")
            }
        }
    }
}
