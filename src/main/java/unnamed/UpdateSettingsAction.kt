package unnamed

import atom.core.database.UserDatabase

class UpdateSettingsAction(
    private val action: SettingsAction,
) {
    /**
     * Settings are stored as integer flags under FontSizeType keys (t_local_pref). Each call does at most one
     * database write.
     */
    suspend operator fun invoke(database: UserDatabase) {
        // Each toggle stores the inverse of the action's current flag
        when (action) {
            is TogglePlayAnimation ->
                database.localPrefDao().update(FontSizeType.PLAY_ANIMATION, if (!action.enabled) 1 else 0)
            is TogglePlayAnimationSound ->
                database.localPrefDao().update(FontSizeType.PLAY_ANIMATION_SOUND, if (!action.enabled) 1 else 0)
            is ToggleLuckySound ->
                database.localPrefDao().update(FontSizeType.ENABLE_LUCKY_SOUND, if (!action.enabled) 1 else 0)
            is ToggleLivechatFullEntrance ->
                database.localPrefDao().update(FontSizeType.SHOW_LIVECHAT_FULL_ENTRANCE, if (!action.enabled) 1 else 0)
            is ToggleGamesInLivechat ->
                database.localPrefDao().update(FontSizeType.SHOW_GAMES_IN_LIVECHAT, if (!action.enabled) 1 else 0)
            is ToggleLuckyVibrate ->
                database.localPrefDao().update(FontSizeType.ENABLE_LUCKY_VIBRATE, if (!action.enabled) 1 else 0)
        }
    }
}
