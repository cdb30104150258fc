package unnamed

import atom.core.database.UserDatabase

class UpdateSettingsAction(
    private val action: SettingsAction,
) {
    /**
     * Settings are stored as integer flags under RecommendSetting keys. Each call does at most one
     * database write.
     */
    suspend operator fun invoke(database: UserDatabase) {
        // Each toggle stores the inverse of the action's current flag
        when (action) {
            is TogglePlayAnimation ->
                database.settingDao().update2(RecommendSetting.PLAY_ANIMATION, if (!action.enabled) 1 else 0)
            is TogglePlayAnimationSound ->
                database.settingDao().update2(RecommendSetting.PLAY_ANIMATION_SOUND, if (!action.enabled) 1 else 0)
            is ToggleLuckySound ->
                database.settingDao().update2(RecommendSetting.ENABLE_LUCKY_SOUND, if (!action.enabled) 1 else 0)
            is ToggleLivechatFullEntrance ->
                database.settingDao().update2(RecommendSetting.SHOW_LIVECHAT_FULL_ENTRANCE, if (!action.enabled) 1 else 0)
            is ToggleGamesInLivechat ->
                database.settingDao().update2(RecommendSetting.SHOW_GAMES_IN_LIVECHAT, if (!action.enabled) 1 else 0)
            is ToggleLuckyVibrate ->
                database.settingDao().update2(RecommendSetting.ENABLE_LUCKY_VIBRATE, if (!action.enabled) 1 else 0)
        }
    }
}
