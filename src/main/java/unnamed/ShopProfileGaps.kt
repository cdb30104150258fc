package unnamed

/** What the income page's controls hand its view model (IncomeIntentDispatcher: IncomeViewModel.onUiIntent); its tabs are such actions. */
interface IncomeUiAction

/** What the user card hands its view model (UserCardIntentHandler: UserCardViewModel.onUiIntent). */
sealed interface UserCardUiIntent {
    /** The card's follow button: follow [uid]. */
    data class Follow(val uid: String) : UserCardUiIntent
}
