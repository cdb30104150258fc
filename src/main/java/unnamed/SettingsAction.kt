package unnamed

/**
 * A switch of the room's settings panel flipped (UpdateSettingsAction stores it in t_local_pref):
 * [enabled] is the switch's state before the tap, so the stored flag is its inverse.
 */
sealed interface SettingsAction {
    val enabled: Boolean
}

/** The name IntentSendCoroutine gives the panel's actions. */
typealias SettingsIntent = SettingsAction

data class TogglePlayAnimation(override val enabled: Boolean) : SettingsAction
data class TogglePlayAnimationSound(override val enabled: Boolean) : SettingsAction
data class ToggleLuckySound(override val enabled: Boolean) : SettingsAction
data class ToggleLivechatFullEntrance(override val enabled: Boolean) : SettingsAction
data class ToggleGamesInLivechat(override val enabled: Boolean) : SettingsAction
data class ToggleLuckyVibrate(override val enabled: Boolean) : SettingsAction
