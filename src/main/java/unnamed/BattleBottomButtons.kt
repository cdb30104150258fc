/*
 * Picks the bottom action button for a battle screen from the match phase and, in the link phase,
 * from the battle mode. Some buttons fire their callback on click, while others open a
 * confirmation bottom sheet through WidthConfirmButton. That component keeps a flag that puts the
 * sheet into composition. Its confirm callback runs only after the sheet's hide animation finishes
 * and the flag is cleared.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import com.obnolia.app.R

@Composable
internal fun BattleBottomButtons(
    info: BattleInfo,
    onPrepareClick: () -> Unit,
    onBeginClick: () -> Unit,
    onStartConfirm: () -> Unit,
    onEndConfirm: () -> Unit
) {
    // Any phase not named in the branches below falls to the else branch and gets the prepare
    // button.
    when (info.phase.value) {
        MatchPhase.LINK -> {
            // In the link phase the mode decides whether begin fires at once or must be confirmed
            // first.
            when (info.battleMode()) {
                BattleMode.LINK, BattleMode.CONVERTED_TO_MULTI, BattleMode.RANDOM_MULTI_PLAYER -> {
                    // These modes call onBeginClick straight from a throttled click, with no
                    // sheet.
                    Box(
                        modifier = Modifier.throttledClickable(onClick = onBeginClick)
                    ) {
                        ImageComposable(
                            resId = R.drawable.battle_ic_begin,
                            modifier = Modifier.height(40.dp),
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                }

                // Random single-player and team modes ask first, and report through onStartConfirm
                // rather than onBeginClick.
                BattleMode.RANDOM_SINGLE_PLAYER, BattleMode.TEAM -> {
                    WidthConfirmButton(
                        tips = "确定要直接开始PK吗？",
                        onConfirm = onStartConfirm,
                        content = {
                            ImageComposable(
                                resId = R.drawable.battle_ic_begin,
                                modifier = Modifier.height(40.dp),
                                contentScale = ContentScale.FillHeight,
                            )
                        },
                    )
                }

                // No button is drawn in this mode, so the slot stays empty.
                BattleMode.NONE -> {
                }
            }
        }

        // All three active phases share one end button, which reaches onEndConfirm only after the
        // user confirms in the sheet.
        MatchPhase.PK, MatchPhase.SHOW, MatchPhase.CHATTING -> {
            WidthConfirmButton(
                tips = "确定要结束/断开PK吗？",
                onConfirm = onEndConfirm,
                content = {
                    ImageComposable(
                        resId = R.drawable.battle_ic_end,
                        modifier = Modifier.height(40.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                },
            )
        }

        else -> {
            // The prepare button fires onPrepareClick directly, with no confirmation.
            ResourceImageButton(
                resId = R.drawable.battle_ic_prepare,
                modifier = Modifier.height(40.dp),
                contentScale = ContentScale.FillHeight,
                onClick = onPrepareClick,
            )
        }
    }
}

/**
 * Shows [content]; a click opens a bottom sheet asking [tips], and [onConfirm] runs once the sheet is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WidthConfirmButton(
    tips: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    onConfirm: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open at full height, so hide() goes
    // from expanded to hidden in one step.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet is composed only while this flag is true; remember keeps it across recompositions.
    val showSheet = remember { mutableStateOf(false) }

    // A click only sets the flag; a repeated click while the sheet is open sets it to true again
    // and changes nothing.
    Box(
        modifier = modifier.throttledClickable { showSheet.value = true }
    ) {
        content()
    }

    if (showSheet.value) {
        // Dismissing by swipe or outside tap only clears the flag; onConfirm is not called.
        AppBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
            containerColor = Color.Transparent,
            dragHandle = null,
        ) {
            ConfirmSheetContent(
                tips = tips,
                onConfirm = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The flag is cleared in the completion handler, after hide() ends, so the
                        // sheet is not pulled out of composition mid-animation.
                        showSheet.value = false
                        // onConfirm runs last, after the sheet is gone.
                        onConfirm()
                    }
                },
                onCancel = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // Cancel follows the same hide-then-clear order but calls no callback.
                        showSheet.value = false
                    }
                },
            )
        }
    }
}
