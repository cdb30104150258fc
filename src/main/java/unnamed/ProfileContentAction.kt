package unnamed

/** What a row of the mine tab asks for; ProfileScreen hands each to [ProfileViewModel2]. */
sealed interface ProfileContentAction {
    /** Copies the customer-service address. */
    data object CopyAuthorEmail : ProfileContentAction
    /** Logs out, once the user confirms. */
    data object Logout : ProfileContentAction
    /** Asks to open the WeChat customer service (the servant dialog). */
    data object ThanksAuthor : ProfileContentAction
    /** Opens the system's settings page of the app. */
    data object SystemSetting : ProfileContentAction
    /** Switches between the light and the dark theme. */
    data object SwitchDarkTheme : ProfileContentAction
    /** The servant dialog's confirm: opens the WeChat customer service. */
    data object SelectWechat : ProfileContentAction
    /** The servant dialog's dismiss. */
    data object UnSelectWechat : ProfileContentAction
}
