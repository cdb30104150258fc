/*
 * Saves a CommitText intent's text as the hometown profile field; any other intent fails the cast.
 */
package unnamed

suspend fun NickNameRepository.saveHometown(intent: EditCommand2) {
    saveProfileField(
        "hometown",
        (intent as CommitText).text
    )
}
