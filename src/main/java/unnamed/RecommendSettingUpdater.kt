/*
 * Writes the recommend toggle to local preferences as 1 or 0, then mirrors it into the view
 * model's UI state.
 */
package unnamed

import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.update

class RecommendSettingUpdater(
    private val enabled: Boolean,
    private val viewModel: PushSettingsViewModel
) {
    suspend fun updateSetting(db: UserDatabase) {
        db.localPrefDao().update(
            FontSizeType.ENABLE_RECOMMEND,
            if (enabled) 1 else 0
        )
        // update retries until its change applies atomically.
        viewModel.uiState.update { it.copy(recommendEnabled = enabled) }
    }
}
