/*
 * Defines a fixed enum of local settings, each carrying its own key text and integer fallback.
 */
package unnamed

/** The user's local settings in t_local_pref: the stored key and the value used while none is stored. */
enum class FontSizeType(val fKey: String, val default: Int) {
    /**
     * FONT alone falls back to 14; every other entry falls back to 0 or 1.
     */
    FONT("font", 14),
    PLAY_ANIMATION("play_animation", 1),
    PLAY_ANIMATION_SOUND("play_animation_sound", 1),
    ENABLE_LUCKY_SOUND("enable_lucky_sound", 1),
    ENABLE_LUCKY_VIBRATE("enable_lucky_vibrate", 1),
    SHOW_LIVECHAT_FULL_ENTRANCE("show_livechat_full_entrance", 1),
    SHOW_GAMES_IN_LIVECHAT("show_games_in_livechat", 1),
    SHOW_ERROR_IN_LIVECHAT("show_error_in_livechat", 0),
    SPEND_REMINDER("spend_reminder", 0),
    FAKE_REMINDER_DAILY_LIMIT("fake_reminder_daily_limit", 0),
    FAKE_REMINDER_SINGLE_LIMIT("fake_reminder_single_limit", 0),
    ENABLE_RECOMMEND("enable_recommend", 1),
    ENABLE_PUSH("enable_push", 1),
    TEEN_MODE_ON("teen_mode_on", 0),
    TEEN_MODE_DIALOG("teen_mode_dialog", 0),
}

/**
 * A typealias, not a new type: SessionItem.FONT and FontSizeType.FONT are the same constant.
 */
typealias SessionItem = FontSizeType
