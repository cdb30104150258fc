/*
 * Loads the push and recommendation flags from local preferences into the view model's UI state. A
 * missing row falls back to the key's default, and only the stored value 1 counts as enabled.
 */
package unnamed

import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.update

suspend fun PushSettingsViewModel.RecommendSettingsLoader(database: UserDatabase) {
    val recommendEnabled =
        database.localPrefDao().fetch(FontSizeType.ENABLE_RECOMMEND) ?: FontSizeType.ENABLE_RECOMMEND.default
    val mainEnabled =
        database.localPrefDao().fetch(FontSizeType.ENABLE_PUSH) ?: FontSizeType.ENABLE_PUSH.default
    uiState.update { current ->
        current.copy(
            pushEnabled = (mainEnabled == 1),
            recommendEnabled = (recommendEnabled == 1)
        )
    }
}
