/*
 * Sets the shared showBottomBar state to true for its Compose readers.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ShowBottomBarCoroutine(
    private val showBottomBar: MutableState<Boolean>
) {
    suspend fun run() {
        showBottomBar.value = true
    }
}
