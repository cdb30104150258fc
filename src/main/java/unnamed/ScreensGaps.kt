package unnamed

// Small pieces that the shell's and screens' left-out files name and no file held.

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
