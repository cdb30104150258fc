/*
 * Casts any command to SavePosterEvent and passes it to sharePoster.
 */
package unnamed

private suspend fun ImageShareViewModel.CommandDispatchCoroutine(command: ShareCommand) {
    sharePoster(command as SavePosterEvent)
}
