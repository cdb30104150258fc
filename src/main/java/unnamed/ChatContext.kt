package unnamed

/**
 * What the room's message handlers read and write of a room (LiveRoomManager): its header
 * figures, the chat settings, the viewer and the anchor.
 */
interface ChatContext {
    val statsHolder: ChatTitleState
    val settings: SettingsViewModel
    val userInfo: IncomeScreenState
    val currentUser: IncomeScreenState get() = userInfo
    val liveUser: UiStateHolder
    val anchor: UiStateHolder get() = liveUser
}
