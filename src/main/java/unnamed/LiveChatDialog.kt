/*
 * Builds the input panel of a live chat dialog: a row of mode tabs above a pill-shaped single-line
 * text field with a send image button. LiveChatScreenContent reads text and hint from the state it
 * is given. Both typed text and tab choices go out through onTextChange, and sending is triggered
 * by either the keyboard Done action or the button. The caller owns all state; these composables
 * only read it and report events.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
internal fun LiveChatScreenContent(
    showWhisper: Boolean,
    mode: BulletMode,
    state: EditJobState,
    modifier: Modifier,
    requester: FocusRequester,
    onTextChange: (Any) -> Unit,
    onSend: () -> Unit
) {
            // The state must be a TextFieldState3, because the as cast throws ClassCastException
            // for any other EditJobState.
            val stateVal = state as TextFieldState3
            // imePadding lifts the column above the soft keyboard, and spacedBy with
            // Alignment.Bottom packs the children at the bottom with 20dp gaps.
            Column(modifier = modifier.imePadding(), verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.Bottom), horizontalAlignment = Alignment.Start) {
                // Both the selected mode and the typed text are forwarded to the same handler
                SendMessageTypeSelectorComponent(showWhisper, mode) { onTextChange(it) }
                // RoundedCornerShape(50) means 50 percent corners, so on this 48dp-high row each
                // end is a full 24dp-radius semicircle.
                Row(
                    modifier = Modifier
                        .fillMaxWidth().height(48.dp)
                        .background(Color(0xFFF3F3F3), RoundedCornerShape(50))
                        .padding(start = 12.dp, end = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the field all the width left after the send button and the
                    // 10dp gap.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        // The field keeps no text of its own: it shows stateVal.text, so an edit
                        // appears only once the caller writes it back. With singleLine set, the
                        // Done key calls onSend instead of inserting a newline.
                        BasicTextField(
                            value = stateVal.text.value,
                            onValueChange = { onTextChange(it) },
                            modifier = Modifier.fillMaxWidth().focusRequester(requester),
                            textStyle = TextStyle(color = LocalAppColors.current.primaryText, fontSize = 16.sp, fontWeight = FontWeight.Medium),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            keyboardActions = KeyboardActions(onDone = { onSend() }),
                            singleLine = true,
                            cursorBrush = LocalBorderColor.current.brush,
                        )
                        // Box children stack, so the hint is drawn over the empty field at
                        // CenterStart and disappears as soon as any character is present.
                        if (stateVal.text.value.isEmpty()) {
                            BasicText(stateVal.hint.value, style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 16.sp))
                        }
                    }
                    // At 36dp inside the 48dp row, FillHeight scales the drawable to that height
                    // and keeps its aspect ratio, so the button's width follows the image.
                    ResourceImageButton(
                        resId = R.drawable.dilaog_say_sth_send,
                        modifier = Modifier.height(36.dp),
                        contentScale = ContentScale.FillHeight,
                        onClick = onSend,
                    )
                }
            }
}

/**
 * Draws a pill tab. When selected, it is filled with the theme color and has white content;
 * otherwise it is white with theme-colored border and content. The background switches at once,
 * while the icon and label color animate.
 */
@Composable
internal fun SendMessageTab(selected: Boolean, label: String, iconRes: Int, onClick: () -> Unit) {
    val theme = LocalAppColors.current.themeColor
    val selectedTextColor: State<Color> = animateColorAsState(if (selected) Color.White else theme, tween())
    Row(
        modifier = Modifier
            .height(30.dp)
            .background(if (selected) theme else Color.White, RoundedCornerShape(50))
            .border(0.5.dp, theme, RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The animated color is read in the layer/draw phase, not during composition
        AppIcon(iconRes, modifier = Modifier.size(20.dp).graphicsLayer { colorFilter = ColorFilter.tint(selectedTextColor.value) })
        // The color lambda defers the read to the draw phase, matching the icon's tint.
        BasicText(
            label,
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
            color = { selectedTextColor.value },
        )
    }
}

/**
 * Shows one tab per BulletMode and highlights the tab whose mode equals mode; no tab is
 * highlighted if mode matches none of those shown.
 */
@Composable
internal fun SendMessageTypeSelectorComponent(showWhisper: Boolean, mode: BulletMode, onSelect: (BulletMode) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clicking a tab reports its mode even when it is already selected.
        SendMessageTab(mode == BulletMode.NORMAL, "\u516c\u804a", R.drawable.dialog_say_sth_common) { onSelect(BulletMode.NORMAL) }
        SendMessageTab(mode == BulletMode.ROOM_BULLET, "\u5f39\u5e55", R.drawable.dialog_say_sth_room) { onSelect(BulletMode.ROOM_BULLET) }
        SendMessageTab(mode == BulletMode.WORLD_BULLET, "\u5587\u53ed", R.drawable.dialog_say_sth_world) { onSelect(BulletMode.WORLD_BULLET) }
        if (showWhisper) {
            SendMessageTab(mode == BulletMode.WHISPER, "\u6084\u6084\u8bdd", R.drawable.dialog_say_sth_whisper) { onSelect(BulletMode.WHISPER) }
        } else {
            // The weighted Spacer takes the leftover width, so the three visible tabs stay packed
            // at the start of the row.
            Spacer(Modifier.weight(1f))
        }
    }
}
