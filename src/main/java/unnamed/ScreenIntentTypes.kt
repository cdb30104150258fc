package unnamed

// Small pieces that the shell's and screens' left-out files name and no file held. BirthdayIntentCoroutine's view
// model was named ProfileViewModel (the rank header's); it saves through the edit page's EditInfoViewModel.updateProfile,
// so its parameter now names that class.

/** GiftBoxManager's first load (ScopeLauncher2's other branch beside [LoadCoroutine]): sets up the gift box's stored settings. */
class InitLoader(private val manager: GiftBoxManager) {
    /** Exceptions from refresh are not caught and reach the caller. */
    suspend fun run() {
        manager.refresh()
    }
}

/** An intent of the edit page handed to its coroutines (BirthdayIntentCoroutine). */
interface IntentData

/** The edit page's new birthday, as BirthdayIntentCoroutine saves it (EditInfoViewModel.updateProfile("birthday", …)). */
data class BirthdayIntent(val birthday: String) : IntentData

/** The search field's typed text, as SearchManagerUiState keeps it beside the results. */
data class InputText(val text: String = "")

/** A search's result list, as SearchManagerUiState.copy replaces the results with it. */
interface SearchResultList : kotlinx.collections.immutable.ImmutableList<Any?>
