/*
 * Commits the picker's chosen limit, then closes the sheet. A DAILY target sends DailyLimitIntent;
 * any other target, null included, sends OtherLimitIntent. Either intent carries the current
 * tempSelectedLimit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PickerSheetCoroutine(
    private val onUiIntent: (Any) -> Unit,
    private val sheetState: SheetState,
    private val pickerTarget: MutableState<PickerTarget?>,
    private val tempSelectedLimit: MutableLongState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (pickerTarget.value == PickerTarget.DAILY) {
            onUiIntent(DailyLimitIntent(tempSelectedLimit.longValue))
        } else {
            onUiIntent(OtherLimitIntent(tempSelectedLimit.longValue))
        }
        // The intent is sent before the suspending hide, so the choice is kept even if hiding is
        // cancelled.
        sheetState.hide()
    }
}
