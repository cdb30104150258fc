package unnamed

import dagger.hilt.android.EntryPointAccessors

// Names that the small first-commit bodies (TimeSlotUpdater) use and no file declares, each with only what
// its caller reads.

/** The signed-in account's session, which the messages list ([TimeSlotUpdater]) takes the account's id from. */
val ConversationsViewModel.userSession: UserSessionManager
    get() = EntryPointAccessors.fromApplication(DateFormatter.app(), ChatPageEntryPoint::class.java).sessionManager()

/** The signed-in account's id, as TimeSlotUpdater calls it. */
fun UserSessionManager.userId(): String = userId

/** The account a user.info answer is about, as TimeSlotUpdater compares it. */
val SessionUpdate.timeSlot: Long get() = targetUid

/** The conversation with the peer's [nickname] and [avatar]; the rest stays as it is. */
fun UiConversation.copy(nickname: String, avatar: String): UiConversation =
    UiConversation.copy(this, nickname, avatar, null, 0, 0L, null, null, 248)
