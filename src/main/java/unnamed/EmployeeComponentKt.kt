/*
 * Draws one guild member row. The row shows an avatar, the nickname with a level badge, the user
 * number and the current ratio, with a kick icon and an adjust-ratio button at the end. The kick
 * icon only sets a remembered flag, and that flag composes a confirmation dialog. Confirming
 * launches a coroutine that calls onKickConfirm and then hides the dialog. Avatar and adjust
 * clicks go straight to the caller. LevelBadge draws only the levelThumb image, scaled to fill its
 * height.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

import kotlinx.coroutines.launch

@Composable
fun EmployeeComponent(
    employee: UiEmployee,
    modifier: Modifier = Modifier,
    onAvatarClick: () -> Unit,
    onKickConfirm: () -> Unit,
    onAdjustClick: () -> Unit
) {

    // Coroutines launched from this scope are cancelled when the row leaves composition.
    val scope = rememberCoroutineScope()
    // false means the dialog is hidden. The value survives recomposition but resets to false if
    // the row leaves composition.
    val dialogState = remember { mutableStateOf(false) }

    // The Box sizes to its tallest child, the 76dp info row, so the action row aligned to
    // CenterEnd is centred at 38dp and overlaps the end of the info row.
    Box(
        modifier = modifier
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(modifier = Modifier.fillMaxWidth().height(76.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // At 48dp inside the 76dp row, the avatar leaves 14dp above and below when centred.
            AvatarImage(
                url = employee.avatar,
                0,
                size = 48.dp,
                onClick = onAvatarClick
            )
            Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    CommentTextRow(
                        nickname = employee.nickname
                    )
                    LevelBadge(
                        level = employee.level,
                        modifier = Modifier.height(15.dp),
                        levelThumb = employee.levelThumb
                    )
                }
                ValueText(employee.userNum, Modifier)
                // Reads "current ratio: N%", so a ratio of 30 shows 当前比例：30%.
                StyledText(
                    text = "当前比例：${employee.ratio}%",
                    style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 11.sp)
                )
            }
        }
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Does not kick anyone. It only opens the confirmation dialog.
            ResourceImageButton(
                resId = R.drawable.guild_ic_kickout,
                modifier = Modifier.size(24.dp),
                onClick = { dialogState.value = true }
            )
            TextAppButton(
                text = "调整比例",
                modifier = Modifier.size(width = 78.dp, height = 26.dp),
                textFontSize = 11.sp,
                shape = LocalAppShapes.current.buttonShape,
                onClick = onAdjustClick
            )
        }

    }

    if (dialogState.value) {
        // Produces "Are you sure you want to kick <nickname> out of the guild?" from the member's
        // nickname.
        val dialogText = buildString {
            append("确定要将")
            append(employee.nickname)
            append("踢出公会吗？")
        }
        ConfirmDeleteDialog(
            text =  dialogText,
            onConfirm = {
                scope.launch {
                    // Runs before the flag is cleared, so the dialog stays up until onKickConfirm
                    // returns.
                    onKickConfirm()
                    dialogState.value = false
                }
            },
            onDismiss = { dialogState.value = false }
        )
    }

}

/** A user's level badge beside the name: the level's thumbnail ([levelThumb] shows level [level]). */
@Composable
fun LevelBadge(level: Int, modifier: Modifier, levelThumb: String) =
    RemoteImage(url = levelThumb, modifier = modifier, alpha = 1f, scale = ContentScale.FillHeight)
