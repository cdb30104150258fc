package unnamed

import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.update

/**
 * Saves the push toggle as 1 or 0 in local prefs, then mirrors it in UI state.
 */
suspend fun PushSettingsViewModel.pushStateContinuation(result: Boolean, userDatabase: UserDatabase) {
  userDatabase.localPrefDao().update(FontSizeType.ENABLE_PUSH, if (result) 1 else 0)

  uiState.update { it.copy(pushEnabled = result) }
}
