package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/** What the income page's controls hand its view model (IncomeIntentDispatcher: IncomeViewModel.onUiIntent); its tabs are such actions. */
interface IncomeUiAction

/** What the user card hands its view model (UserCardIntentHandler: UserCardViewModel.onUiIntent). */
sealed interface UserCardUiIntent {
    /** The card's follow button: follow [uid]. */
    data class Follow(val uid: String) : UserCardUiIntent
}

/** The rank page header's refresh (refreshAction): the avatar and the nickname read side by side through [repository], then shown. */
suspend fun ProfileViewModel.ParallelLoadCoroutine(scope: CoroutineScope, repository: SearchRepository) {
    val avatar = scope.async { repository.api.read(LoadAvatarBlock(null)) ?: "" }
    val nickname = scope.async { repository.api.read(FetchNicknameBlock(null)) ?: "" }
    _profileState.update { ProfileState(avatarUrl = avatar.await(), nickname = nickname.await()) }
}
