package unnamed

import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.first

/*
 * The shop home's state and events (StatusViewModel), which no file declares: written from the view model's
 * lines, with only the members it reads.
 */

/** The shop home: the tab shown ([currentTab]) and the user's name, avatar and level in its header ([info]). */
data class StatusUiState(val currentTab: Int, val info: BaseUserInfo = BaseUserInfo())

/** Reads the user's nickname row (t_user_info), as [UserAvatarLoader] reads the avatar's. */
class TitleLoader() : suspend (UserDatabase) -> Any {
    /** As a suspend lambda's class is built (its continuation, unused). */
    constructor(continuation: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(database: UserDatabase): Any = database.anchorDao().findByField(UserField.NICKNAME)
}

/** Reads the user's level from the user's store, as text, for the header's level. */
class SuspendBlockCoroutine() : suspend (AnimSyncScope) -> Any? {
    /** As a suspend lambda's class is built (its continuation, unused). */
    constructor(continuation: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(store: AnimSyncScope): Any? = store.levelInfo.first().level.toString()
}

/** Asks the screen to try again; the shop home shows [RetryToast]. */
object RetryEvent : UiEvent

/** Closes what the screen shows; the shop home shows [CloseToast]. */
object CloseEvent : UiEvent

/** Takes the shown toast away. */
object ClearEvent : UiEvent

/** The toasts of [RetryEvent] and [CloseEvent]. */
val RetryToast: CharSequence = "请稍后重试"
val CloseToast: CharSequence = "已关闭"
