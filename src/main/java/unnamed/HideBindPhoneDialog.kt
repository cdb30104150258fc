/*
 * Hides the bind-phone dialog by setting its shared Compose state to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class HideBindPhoneDialog(private val showBindPhoneDialog: MutableState<Boolean>) {
    suspend operator fun invoke(scope: CoroutineScope){
        showBindPhoneDialog.value = false
    }
}
