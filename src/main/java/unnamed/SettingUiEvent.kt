package unnamed

/** An event of a settings page (EnableDailySwitch). */
interface SettingUiEvent
