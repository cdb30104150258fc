/*
 * Stores the BirthdayIntent's birthday under the "birthday" profile key; any other intent type
 * throws ClassCastException.
 */
package unnamed

suspend fun BirthdayIntentCoroutine(viewModel: EditInfoViewModel, intent: IntentData) {
    viewModel.updateProfile(
        "birthday",
        (intent as BirthdayIntent).birthday
    )
}
