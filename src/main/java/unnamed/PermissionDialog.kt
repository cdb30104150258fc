/*
 * Draws a rounded white permission prompt with an optional brush-colored title, a centered
 * message, a round confirm button and a small grey decline text. LinkPermissionDialog is the
 * untitled variant and forwards everything to PermissionDialogContent, and the Java-callable
 * wrapper at the end invokes LinkPermissionDialog with a supplied Composer and changed flags. Both
 * callbacks go straight to the button and the text, so closing the dialog is left to the caller.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Passes a null title, so only the message and the two actions are drawn.
 */
@Composable
fun LinkPermissionDialog(
    text: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {

    PermissionDialogContent(
        title = null,
        text = text,
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
}

@Composable
fun PermissionDialogContent(
    title: String?,
    text: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Clipping to the theme's largeRound shape before the background keeps fill and children
    // inside the rounded corners, and the later padding puts the 20 dp inside the white area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(ThemeLocals.current.largeRound)
            .background(Color.White, ThemeLocals.current.largeRound)
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Only a null title is skipped; an empty string still emits a blank Text that takes a
        // spaced slot.
        if (title != null) Text(
            text = title,
            style = TextStyle(
                brush = LocalBorderColor.current.brush,
                fontSize = 20.sp,
                fontWeight = FontWeight.W700
            )
        )

        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        )


        // Keeps the two actions 10 dp apart, tighter than the 20 dp between outer sections.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Padding comes before height, so the button's own area is 42 dp tall with 12 dp
            // around it.
            TextAppButton(
                "立即开启",
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                onClick = onConfirm,
                shape = CircleShape,
            )

            // The decline text calls onDismiss when clicked.
            Text(
                "不了，谢谢",
                modifier = Modifier.clickableWithoutEffect(onClick = onDismiss),
                style = TextStyle(
                    color = Color.LightGray,
                    fontSize = 12.sp
                )
            )

        }


    }
}

/** [LinkPermissionDialog] restarted as its restart lambda (DispatchingComposable) calls it from Java. */
@JvmName("showLinkPermissionDialog")
fun linkPermissionDialogRestart(text: String, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
    (@Composable { LinkPermissionDialog(text, onDismiss, onConfirm) } as (Composer, Int) -> Unit)(composer, changed)
