package unnamed

/**
 * The settings home's state ([PushSettingsViewModel]): whether a user is signed in, and the push and
 * recommendation switches as stored under [FontSizeType.ENABLE_PUSH] and [FontSizeType.ENABLE_RECOMMEND].
 */
data class RecommendState(
    val loggedIn: Boolean = false,
    val pushEnabled: Boolean = FontSizeType.ENABLE_PUSH.default == 1,
    val recommendEnabled: Boolean = FontSizeType.ENABLE_RECOMMEND.default == 1,
)

/** A row of the settings home as its click handler receives it. */
class RecommendItem

/** What the settings home asks of [PushSettingsViewModel.onEvent]. */
sealed interface PushSettingsEvent {
    data object Load : PushSettingsEvent
    data class EnablePush(val enabled: Boolean) : PushSettingsEvent
    data class ToggleNotification(val enabled: Boolean) : PushSettingsEvent
    data object ReturnHome : PushSettingsEvent
    data object GoBack : PushSettingsEvent
    data class ShowToast(val message: String) : PushSettingsEvent
}
