package unnamed

/** How the IM link is kept (SettingKey.IM_STATE, the server's notice.im_state): off, kept up, or up only in the foreground. */
enum class ImState(val value: Int) {
    DISABLED(0),
    PRELOADED(1),
    FOREGROUND_ONLY(2),
}

object ImStateHelper {
    /** An unknown or missing value counts as [ImState.DISABLED]. */
    fun fromValue(value: Int?): ImState = ImState.entries.firstOrNull { it.value == value } ?: ImState.DISABLED
}
